/*
 * Renders potion slimes through the registered client renderers and checks the vertices that come
 * out. Each draw passes a buffer source that records every vertex with its render type, texture,
 * x, y and colour. The tests then assert on vertex counts, layer types, colours and the x-extent
 * of one layer. Widths are read only from vertices drawn at alpha 0.8, so the size checks depend
 * on that layer.
 */
package net.taldarel.potion_slimes.entity.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.taldarel.potion_slimes.TestWorld;
import net.taldarel.potion_slimes.entity.ModEntities;
import net.taldarel.potion_slimes.entity.client.renderers.PotionSlimeRenderer;
import net.taldarel.potion_slimes.entity.custom.PotionSlimeEntity;

class RenderTest {

    /**
     * One recorded vertex; z is not kept, so only horizontal extent and colour can be checked.
     */
    private record Vertex(String type, String texture, float x, float y, float r, float g, float b, float a) {
    }

    /**
     * The cast is unchecked because the renderer comes from slime.getType(), whose entity type is
     * a wildcard.
     */
    @SuppressWarnings("unchecked")
    private static List<Vertex> draw(PotionSlimeEntity slime) {
        // The lambda gives each requested render type a consumer that appends to this one list, so
        // vertices stay in draw order across layers.
        List<Vertex> drawn = new ArrayList<>();
        ((EntityRenderer<PotionSlimeEntity>) Minecraft.m_91087_().createRenderer(slime.getType())).m_7392_(slime, 0, 1, new PoseStack(), type -> (x, y, z, r, g, b, a) ->
                drawn.add(new Vertex(type.name(), type.texture().toString(), x, y, r, g, b, a)), 0xF000F0);
        return drawn;
    }

    /**
     * Returns the spread between the largest and smallest x of the vertices whose alpha equals the
     * given value exactly; if none match, get() throws NoSuchElementException.
     */
    private static float width(List<Vertex> drawn, float alpha) {
        List<Float> xs = drawn.stream().filter(vertex -> vertex.a() == alpha).map(Vertex::x).toList();
        return xs.stream().max(Float::compare).get() - xs.stream().min(Float::compare).get();
    }

    /**
     * Every slime drawn here uses swiftness, so all colour checks expect the same colour.
     */
    private static PotionSlimeEntity slime(EntityType<? extends PotionSlimeEntity> type) {
        PotionSlimeEntity slime = type.m_20615_(new Level(true));
        slime.setPotion(Potions.SWIFTNESS);
        return slime;
    }

    @Test
    void eachEntityTypeGetsItsRenderer() throws Exception {
        TestWorld.floor();
        // createRenderer casts whatever provider is registered, so a type without one fails with a
        // NullPointerException rather than a failed assertion.
        for (EntityType<?> type : List.of(ModEntities.POTION_SLIME.get(), ModEntities.POTION_SLIME_SMALL.get(), ModEntities.POTION_SLIME_LARGE.get())) {
            assertInstanceOf(PotionSlimeRenderer.class, Minecraft.m_91087_().createRenderer(type));
        }
        assertInstanceOf(ThrownItemRenderer.class, Minecraft.m_91087_().createRenderer(ModEntities.SLIME_POTION.get()));
        assertInstanceOf(ThrownItemRenderer.class, Minecraft.m_91087_().createRenderer(ModEntities.SLIME_POTION_LARGE.get()));
    }

    @Test
    void slimesAreDrawnAtTheirSizesInThePotionsBrightenedColour() throws Exception {
        TestWorld.floor();
        List<Vertex> regular = draw(slime(ModEntities.POTION_SLIME.get()));

        // One vertex at 0, one at 32 and one at 64 sample the layers: the first is cut out and the
        // later two are translucent.
        assertEquals(List.of("entity_cutout_no_cull", "entity_translucent", "entity_translucent"),
                List.of(regular.get(0).type(), regular.get(32).type(), regular.get(64).type()));
        assertTrue(regular.stream().allMatch(vertex -> vertex.texture().equals("potion_slimes:textures/entity/potion_slime.png")));
        assertEquals(List.of(1f, 1f, 1f, 1f), List.of(regular.get(0).r(), regular.get(0).g(), regular.get(0).b(), regular.get(0).a()));
        Vertex inner = regular.get(32);
        // Worked: 0x33 / 255 = 0.2, brightened by 1.3 to 0.26 for the inner layer's red.
        assertEquals(0x33 / 255f * 1.3f, inner.r(), 1e-6);
        assertEquals(List.of(1f, 1f, 1f), List.of(inner.g(), inner.b(), inner.a()));
        assertEquals(8 + 32 + 32, regular.size());
        // The regular slime's 0.8-alpha layer spans 1.0, and the small and large types halve and
        // double that width.
        assertEquals(1.0f, width(regular, 0.8f), 1e-5);
        assertEquals(0.5f, width(draw(slime(ModEntities.POTION_SLIME_SMALL.get())), 0.8f), 1e-5);
        assertEquals(2.0f, width(draw(slime(ModEntities.POTION_SLIME_LARGE.get())), 0.8f), 1e-5);

        PotionSlimeEntity squished = slime(ModEntities.POTION_SLIME.get());
        squished.squish = squished.oSquish = 0.25f;
        // Setting both squish values to 0.25 narrows the 1.0 width to 0.8.
        assertEquals(0.8f, width(draw(squished), 0.8f), 1e-5);
    }

    @Test
    void anInvisibleSlimeIsDrawnOnlyAsAnOutlineWhenItGlows() throws Exception {
        TestWorld.floor();
        PotionSlimeEntity slime = slime(ModEntities.POTION_SLIME.get());
        slime.setInvisible(true);
        assertTrue(draw(slime).isEmpty());

        // Glowing alone brings back the full 8 + 32 + 32 vertices, all of them under the outline
        // render type.
        slime.setGlowingTag(true);
        List<Vertex> drawn = draw(slime);
        assertEquals(8 + 32 + 32, drawn.size());
        assertTrue(drawn.stream().allMatch(vertex -> vertex.type().equals("outline")));
    }
}
