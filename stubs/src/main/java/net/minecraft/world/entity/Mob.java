// Stand-in for Minecraft's Mob: goals and target goals, move and jump control, a target, and the melee hit by its attack damage.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    protected MoveControl f_21342_;
    protected PathNavigation f_21344_;
    private final JumpControl jumpControl;
    @Nullable
    private LivingEntity target;
    private boolean aggressive;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21342_ = new MoveControl(this);
        this.jumpControl = new JumpControl(this);
        this.f_21344_ = m_6037_(level);
        if (!level.f_46443_) m_8099_();
    }

    protected void m_8099_() {
    }

    protected PathNavigation m_6037_(Level level) {
        return new GroundPathNavigation(this, level);
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return null;
    }

    public MoveControl m_21566_() {
        return f_21342_;
    }

    public JumpControl m_21569_() {
        return jumpControl;
    }

    @Nullable
    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(@Nullable LivingEntity target) {
        this.target = target;
    }

    public boolean m_5912_() {
        return aggressive;
    }

    public void setAggressive(boolean aggressive) {
        this.aggressive = aggressive;
    }

    @Override
    public void m_7910_(float speed) {
        super.m_7910_(speed);
        m_21564_(speed);
    }

    /**
     * Hits for the attack damage attribute alone; the game adds enchantment damage and knockback.
     */
    public boolean m_7327_(Entity target) {
        DamageSource source = new DamageSource(BuiltInRegistries.DAMAGE_TYPE.m_246971_(DamageTypes.MOB_ATTACK), this);
        return target.m_6469_(source, (float) m_21133_(Attributes.f_22281_));
    }

    /**
     * Ticks both selectors every tick with no navigation or look control step; the game fully
     * updates goals only on alternate ticks and ticks navigation.
     */
    @Override
    protected void serverAiStep() {
        f_21346_.tick();
        f_21345_.tick();
        f_21342_.m_8126_();
        jumpControl.tick();
    }
}
