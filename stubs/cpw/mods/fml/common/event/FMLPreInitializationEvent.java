// Stand-in for FML's pre-init event: where the config folder is and which side runs.
package cpw.mods.fml.common.event;

import java.io.File;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

public class FMLPreInitializationEvent {
    private final File configDir;

    public FMLPreInitializationEvent(File configDir) {
        this.configDir = configDir;
    }

    public File getModConfigurationDirectory() {
        return configDir;
    }

    public Side getSide() {
        return FMLCommonHandler.instance().getSide();
    }
}
