// Minecraft stand-in.
package net.minecraft.world.server;

import java.io.File;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.IWorld;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld implements IWorld {
    final RegistryKey key;
    final DimensionSavedDataManager savedData;
    /**
     * Unlike Minecraft, takes just a dimension name and folder.
     */
    public ServerWorld(String dimension, File dataFolder) {
        key = new RegistryKey(dimension);
        savedData = new DimensionSavedDataManager(dataFolder);
    }
    public RegistryKey func_234923_W_() { return key; }
    public DimensionSavedDataManager func_217481_x() { return savedData; }
}
