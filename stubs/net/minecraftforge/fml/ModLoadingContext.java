// Stand-in for Forge's ModLoadingContext: loads a registered config from config/ under the working directory; with -DdedicatedServer=true, no client config.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.nio.file.Path;
import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public static boolean dedicatedServer = Boolean.getBoolean("dedicatedServer");

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec, String fileName) {
        if (type == ModConfig.Type.CLIENT && dedicatedServer) {
            spec.acceptConfig(null);
            return;
        }
        Path file = Path.of("config", fileName);
        file.getParent().toFile().mkdirs();
        // Loads and saves the file at once, whereas Forge only records the config here and loads
        // it later during mod loading.
        try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().build()) {
            config.load();
            spec.acceptConfig(config);
            config.save();
        }
    }
}
