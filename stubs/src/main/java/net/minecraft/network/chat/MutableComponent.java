// Stand-in for Minecraft's MutableComponent: a literal text or a translation key with its arguments, then its siblings.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class MutableComponent implements Component {
    @Nullable
    public final String text;
    @Nullable
    public final String key;
    public final Object[] args;
    public final List<Component> siblings = new ArrayList<>();

    MutableComponent(@Nullable String text, @Nullable String key, Object... args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public MutableComponent m_130946_(String text) {
        return m_7220_(Component.m_237113_(text));
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }
}
