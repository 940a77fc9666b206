// Stand-in for Forge's ExistingFileHelper: the data run's view of files that already exist; the stand-in checks none.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
