// Stand-in for Forge's ForgeConfigSpec: commented values in sections, read from the loaded file and corrected there.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.fml.config.IConfigSpec;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    @Override
    public void acceptConfig(CommentedConfig data) {
        values.forEach(value -> value.accept(data));
    }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            List<String> path = new ArrayList<>(section);
            path.add(name);
            ConfigValue<T> value = new ConfigValue<>(path, comment, defaultValue);
            values.add(value);
            comment = null;
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final String comment;
        private final T defaultValue;
        private T value;

        ConfigValue(List<String> path, String comment, T defaultValue) {
            this.path = path;
            this.comment = comment;
            this.defaultValue = defaultValue;
        }

        // A value missing from the file, or of another type than its default, is set back to the default; null unloads it.
        void accept(CommentedConfig data) {
            value = null;
            if (data == null)
                return;
            if (!defaultValue.getClass().isInstance(data.get(path)))
                data.set(path, defaultValue);
            data.setComment(path, comment);
            value = data.get(path);
        }

        /**
         * Gives null while the config is unloaded, whereas Forge's ConfigValue.get never returns
         * null there.
         */
        public T get() {
            return value;
        }
    }
}
