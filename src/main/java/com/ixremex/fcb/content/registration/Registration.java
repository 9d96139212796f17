/*
 * Declares the mod's deferred registers for items, blocks, creative tabs and menu types, and init
 * hooks each one to the mod event bus. Blocks are generated from BlockColorHandler.COLORS: each
 * colour yields a glowing, a plain and a glass block, each with a block item placed in the item
 * register. BY_DYE groups these blocks by dye category, parsed back from their registry names. The
 * creative tab lists the crafting item and all blocks. The crafting menu type pairs a client
 * constructor with an item-based server factory, which the crafting item uses to open its menu.
 */
package com.ixremex.fcb.content.registration;

import com.ixremex.fcb.content.block.FCBBlock;
import com.ixremex.fcb.content.gui.menu.FCBAbstractContainerMenu;
import com.ixremex.fcb.content.gui.menu.FCBCraftingMenu;
import com.ixremex.fcb.content.item.FCBCraftingItem;
import com.ixremex.fcb.util.BlockColorHandler;
import com.ixremex.fcb.util.Database;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.mutable.Mutable;
import org.apache.commons.lang3.mutable.MutableObject;
import org.jetbrains.annotations.NotNull;

/**
 * Class dedicated for registering element to forge {@link net.minecraftforge.registries.IForgeRegistry}
 */
public class Registration {
    /**
     * Registration of Items
     */
    public static final class FCBItems {
        /**
         * Shared with FCBBlocks: registerBlock adds one block item here for every block it
         * registers.
         */
        public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, Database.MOD_ID);

        public static final RegistryObject<FCBCraftingItem> CRAFTING_ITEM = ITEMS.register("crafting_item", () -> new FCBCraftingItem(new Item.Properties().m_41487_(1)));

        public static void init(final IEventBus modEventBus) {
            ITEMS.register(modEventBus);
        }
    }

    /**
     * Registration of Blocks
     */
    public static final class FCBBlocks {
        public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, Database.MOD_ID);

        /**
         * Holds three entries per colour, in COLORS order: glowing, plain, glass.
         */
        public static final List<RegistryObject<FCBBlock>> REGISTERED_BLOCKS;
        /**
         * Every DyeColor key has a list, which may be empty.
         */
        public static final EnumMap<DyeColor, List<RegistryObject<FCBBlock>>> BY_DYE;

        static {
            // REGISTERED_BLOCKS must be assigned first, because categorizeBlocks iterates it.
            REGISTERED_BLOCKS = registerBlocks();
            BY_DYE = categorizeBlocks();
        }

        @NotNull
        private static EnumMap<DyeColor, List<RegistryObject<FCBBlock>>> categorizeBlocks() {
            final EnumMap<DyeColor, List<RegistryObject<FCBBlock>>> map = new EnumMap<>(DyeColor.class);
            for (final DyeColor color : DyeColor.values())
                map.put(color, new ArrayList<>());

            for (final RegistryObject<FCBBlock> registryObject : REGISTERED_BLOCKS) {
                // The colour is parsed from the registry name, so no block object has to exist
                // yet. E.g. colored_glass_red_12_green_34_blue_56 splits into parts whose last,
                // third-from-last and fifth-from-last are 56, 34 and 12. This relies on
                // registerBlocks ending every name with red_R_green_G_blue_B.
                final String id = registryObject.getId().m_135815_();
                final String[] strings = id.split("_");
                final int blue = Integer.parseInt(strings[strings.length - 1]);
                final int green = Integer.parseInt(strings[strings.length - 3]);
                final int red = Integer.parseInt(strings[strings.length - 5]);

                final BlockColorHandler.BlockColor color = new BlockColorHandler.BlockColor(red, green, blue);
                final DyeColor dye = BlockColorHandler.getColorCategory(color);
                // The lists prefilled above mean map.get never returns null here.
                map.get(dye).add(registryObject);
            }
            return map;
        }

        @NotNull
        private static List<RegistryObject<FCBBlock>> registerBlocks() {
            final List<RegistryObject<FCBBlock>> list = new ArrayList<>();
            for (final BlockColorHandler.BlockColor color : BlockColorHandler.COLORS) {
                // The dye category sets the map colour, so all three variants of a colour share
                // it.
                final DyeColor dye = BlockColorHandler.getColorCategory(color);

                // glowing block
                list.add(registerBlock("colored_glowing_red_" + color.red() + "_green_" + color.green() + "_blue_" + color.blue(), color, glowStoneProps(dye), false, true));
                // colored block
                list.add(registerBlock("colored_red_" + color.red() + "_green_" + color.green() + "_blue_" + color.blue(), color, stoneProps(dye), false, false));
                // colored glass
                list.add(registerBlock("colored_glass_red_" + color.red() + "_green_" + color.green() + "_blue_" + color.blue(), color, glassProps(dye), true, false));
            }
            return list;
        }

        /**
         * Actually register the block in input
         */
        private static RegistryObject<FCBBlock> registerBlock(final String name, final BlockColorHandler.BlockColor color, @NotNull final Consumer<BlockBehaviour.Properties> properties, final boolean isGlass, final boolean isGlowing) {
            // The properties are built now by applying the consumer to a fresh Properties object.
            // That one object is captured by the block supplier below.
            final BlockBehaviour.Properties props = Util.m_137469_(BlockBehaviour.Properties.m_284310_(), properties);

            // The FCBBlock itself is constructed only when Forge runs this supplier during block
            // registration.
            final RegistryObject<FCBBlock> block = BLOCKS.register(name, () -> new FCBBlock(props, color, isGlass, isGlowing));
            // block.get() sits inside the item supplier, so it is called during item registration,
            // which Forge runs after blocks.
            FCBItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));

            return block;
        }

        @NotNull
        private static Consumer<BlockBehaviour.Properties> glowStoneProps(final DyeColor color) {
            // Glowing blocks get a state function that returns 15 for every state and pass never
            // to one block predicate.
            return props -> props.m_284268_(color).m_280658_(NoteBlockInstrument.PLING).m_60999_()
                    .m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60953_(state -> 15).m_60924_(FCBBlocks::never);
        }

        @NotNull
        private static Consumer<BlockBehaviour.Properties> stoneProps(final DyeColor color) {
            return props -> props.m_284268_(color).m_280658_(NoteBlockInstrument.BASEDRUM).m_60999_()
                    .m_60913_(2, 6);
        }

        @NotNull
        private static Consumer<BlockBehaviour.Properties> glassProps(final DyeColor color) {
            // Glass passes an always-false lambda for the four-argument predicate and never for
            // three block predicates; the plain stone properties set none of these.
            return props -> props.m_284268_(color).m_280658_(NoteBlockInstrument.HAT).m_60999_()
                    .m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60955_().m_60922_((blockState, blockGetter, blockPos, entityType) -> false)
                    .m_60924_(FCBBlocks::never).m_60960_(FCBBlocks::never).m_60971_(FCBBlocks::never);
        }

        /**
         * Predicate that always returns false, used for the block property predicates
         */
        private static boolean never(BlockState state, BlockGetter level, BlockPos pos) {
            return false;
        }

        public static void init(final IEventBus modEventBus) {
            Database.LOGGER.warn("{}: Registering Blocks", Database.MOD_NAME);
            // Binds BLOCKS to the bus; reaching FCBBlocks here also runs its static initialiser,
            // which fills BLOCKS and adds the block items to FCBItems.ITEMS.
            BLOCKS.register(modEventBus);
            Database.LOGGER.warn("{}: Finished Registering Blocks", Database.MOD_NAME);
        }
    }

    /**
     * Registration of Creative Tabs
     */
    public static final class FCBCreativeTabs {
        public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, Database.MOD_ID);

        /**
         * The display lambda calls get on every RegistryObject, so it must only run after
         * registration. Blocks are listed by comparing their getColor values, not in registration
         * order.
         */
        public static final RegistryObject<CreativeModeTab> MAIN = CREATIVE_MODE_TABS.register("main", () -> CreativeModeTab.builder()
                        .m_257941_(Component.m_237113_(Database.MOD_NAME))
                        .m_257737_(() -> Blocks.f_50273_.m_5456_().m_7968_())
                        .m_257501_((itemDisplayParameters, output) -> {
                            output.m_246342_(FCBItems.CRAFTING_ITEM.get().m_7968_());
                            output.m_246601_(FCBBlocks.REGISTERED_BLOCKS.stream()
                                    .map(RegistryObject::get)
                                    .sorted((o1, o2) -> o1.getColor().compareTo(o2.getColor()))
                                    .map(Block::m_5456_)
                                    .map(Item::m_7968_)
                                    .collect(Collectors.toList()));
                        })
                        .m_257652_()
        );

        public static void init(final IEventBus modEventBus) {
            CREATIVE_MODE_TABS.register(modEventBus);
        }
    }

    /**
     * Registration of the menus
     */
    public static final class FCBMenuTypes {
        public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(ForgeRegistries.MENU_TYPES, Database.MOD_ID);
        /**
         * Created at class initialisation, so this menu entry is already in MENU_TYPES when init
         * binds it to the bus.
         */
        public static final ItemContainerType<FCBCraftingMenu> CRAFTING = registerItem("crafting", FCBCraftingMenu::makeFromItem, FCBCraftingMenu::makeClientItem);

        @NotNull
        public static <C extends FCBAbstractContainerMenu> ItemContainerType<C> registerItem(
                final String name,
                final ItemContainerConstructor<C> container,
                final ClientContainerConstructor<C> client
        ) {
            final RegistryObject<MenuType<C>> typeRef = registerType(name, client);
            // Pairs the registry entry with the server-side factory; the client constructor lives
            // inside the MenuType itself.
            return new ItemContainerType<>(typeRef, container);
        }

        private static <C extends FCBAbstractContainerMenu> RegistryObject<MenuType<C>> registerType(final String name, final ClientContainerConstructor<C> client) {
            // A MenuType's client factory needs the MenuType, which does not exist while its
            // constructor runs. typeBox is filled right after construction and read only when the
            // factory is later called, so client.construct receives the finished type.
            return MENU_TYPES.register(name, () -> {
                final Mutable<MenuType<C>> typeBox = new MutableObject<>();
                final MenuType<C> type = new MenuType<>((id, inv) -> client.construct(typeBox.getValue(), id, inv), FeatureFlagSet.m_246902_());
                typeBox.setValue(type);
                return type;
            });
        }

        public static void init(final IEventBus modEventBus) {
            MENU_TYPES.register(modEventBus);
        }

        /**
         * Builds the client-side menu from the menu type, container id and inventory.
         */
        public interface ClientContainerConstructor<C extends FCBAbstractContainerMenu> {
            C construct(MenuType<C> type, int containerId, Inventory inventory);
        }

        /**
         * Builds the server-side menu for a held item; the slot and stack identify the item that
         * opened it.
         */
        public interface ItemContainerConstructor<C extends AbstractContainerMenu> {
            C construct(MenuType<C> type, int containerId, Inventory inventory, EquipmentSlot slot, ItemStack stack);
        }

        public record ItemContainerType<C extends AbstractContainerMenu>(RegistryObject<MenuType<C>> type,
                                                                         ItemContainerConstructor<C> factory) {
            /**
             * Called by the crafting item when opening its menu. getType resolves the registry
             * object at call time, so create works only after menu types are registered.
             */
            public C create(final int id, final Inventory inv, final EquipmentSlot slot, final ItemStack stack) {
                return this.factory.construct(getType(), id, inv, slot, stack);
            }

            @NotNull
            public MenuType<C> getType() {
                return this.type.get();
            }
        }
    }

    public static void init(final IEventBus modEventBus) {
        // FCBItems is bound first, before FCBBlocks' initialiser adds block items to the same item
        // register.
        FCBItems.init(modEventBus);
        FCBBlocks.init(modEventBus);
        FCBCreativeTabs.init(modEventBus);
        FCBMenuTypes.init(modEventBus);
    }
}
