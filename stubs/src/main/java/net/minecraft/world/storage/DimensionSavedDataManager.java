// Minecraft stand-in: saved data kept in files by Java serialization.
package net.minecraft.world.storage;

import java.io.*;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundNBT;

public class DimensionSavedDataManager {
    final File folder;
    final Map<String, WorldSavedData> loaded = new HashMap<>();

    public DimensionSavedDataManager(File folder) { this.folder = folder; }

    public <T extends WorldSavedData> T func_215752_a(Supplier<T> factory, String name) {
        return (T) loaded.computeIfAbsent(name, key -> {
            T data = factory.get();
            File file = new File(folder, key + ".dat");
            if (file.exists()) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                    data.func_76184_a((CompoundNBT) in.readObject());
                } catch (IOException | ClassNotFoundException e) {
                    // Read failures throw here; Minecraft logs them and uses fresh default data.
                    throw new IllegalStateException(e);
                }
            }
            return data;
        });
    }

    /**
     * Write errors propagate and stop the loop; Minecraft logs each and continues.
     */
    public void save() throws IOException {
        folder.mkdirs();
        for (WorldSavedData data : loaded.values()) {
            if (data.changed) {
                try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, data.name + ".dat")))) {
                    out.writeObject(data.func_189551_b(new CompoundNBT()));
                }
                data.changed = false;
            }
        }
    }
}
