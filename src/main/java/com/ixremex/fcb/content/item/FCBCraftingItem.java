package com.ixremex.fcb.content.item;

import com.ixremex.fcb.content.registration.Registration;
import com.ixremex.fcb.util.Database;
import com.google.common.base.Preconditions;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Custom crafting item of the mod
 */
public class FCBCraftingItem extends Item {
    public FCBCraftingItem(final Item.Properties props) {
        super(props);
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull final Level level, @NotNull final Player player, @NotNull final InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!level.m_5776_()) {
            // open gui on server side
            openGui(player, hand);
        }

        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    /**
     * Open the gui of the item
     *
     * @param player player where the gui has to be opened
     * @param hand   hand in which the item is located
     */
    private void openGui(@NotNull Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        EquipmentSlot slot = hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;

        player.m_5893_(new SimpleMenuProvider((id, inventory, menuPlayer) -> Registration.FCBMenuTypes.CRAFTING.create(id, inventory, slot, stack), Component.m_237119_()));
    }

    /**
     * On add information (this is client side)
     * <p>
     * We want to set up a description for our item in the tooltip
     */
    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> components, @NotNull TooltipFlag flag) {
        long time = System.currentTimeMillis();
        int phase = (int) ((time / 1000) % 15) / 5;
        String blocks = phase == 0 ? Tags.Items.COBBLESTONE.f_203868_().toString()
                : (phase == 1 ? "glowstone" : Tags.Items.GLASS_COLORLESS.f_203868_().toString());

        components.add(Component.m_237110_(Database.DESCRIPTION_ITEM, '#' + blocks, '#' + Tags.Items.DYES.f_203868_().toString()));
    }

    @Override
    public @NotNull String m_5524_() {
        ResourceLocation loc = ForgeRegistries.ITEMS.getKey(this);

        Preconditions.checkNotNull(loc);
        return loc.m_135827_() + ".item." + loc.m_135815_();
    }
}
