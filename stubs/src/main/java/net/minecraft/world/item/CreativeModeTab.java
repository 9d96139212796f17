// Stand-in for Minecraft's CreativeModeTab: its display items come from the generator when asked.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.flag.FeatureFlagSet;

/**
 * The display-items generator here gets only a feature set, not the game's display parameters.
 * buildContents returns a new list on each call, where the game stores the tab's display and
 * search items.
 */
public class CreativeModeTab {
    public final Component title;
    public final Supplier<ItemStack> icon;
    private final BiConsumer<FeatureFlagSet, Output> displayItemsGenerator;

    private CreativeModeTab(Builder builder) {
        this.title = builder.title;
        this.icon = builder.icon;
        this.displayItemsGenerator = builder.displayItemsGenerator;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Builds the items the tab shows, as the game does when the tab is opened. */
    public List<ItemStack> buildContents() {
        List<ItemStack> items = new ArrayList<>();
        displayItemsGenerator.accept(FeatureFlagSet.m_246902_(), items::add);
        return items;
    }

    public interface Output {
        void m_246342_(ItemStack stack);

        default void m_246601_(Collection<ItemStack> stacks) {
            stacks.forEach(this::m_246342_);
        }
    }

    public static class Builder {
        private Component title = Component.m_237119_();
        private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
        private BiConsumer<FeatureFlagSet, Output> displayItemsGenerator = (parameters, output) -> {};

        public Builder m_257941_(Component title) {
            this.title = title;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public Builder m_257501_(BiConsumer<FeatureFlagSet, Output> generator) {
            this.displayItemsGenerator = generator;
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }
}
