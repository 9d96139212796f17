// Stand-in for Minecraft's BlockBehaviour: its Properties keep what is set.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

/**
 * Every default predicate in Properties answers true, whereas the game's defaults depend on the
 * block state, such as its collision shape, its sturdy top face and its light. The map colour is
 * stored as the dye itself, not converted to a MapColor.
 */
public abstract class BlockBehaviour {
    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }

    public interface StateArgumentPredicate<A> {
        boolean test(BlockState state, BlockGetter level, BlockPos pos, A argument);
    }

    public static class Properties {
        public DyeColor mapColor;
        public NoteBlockInstrument instrument;
        public boolean requiresCorrectToolForDrops;
        public float destroyTime;
        public float explosionResistance;
        public SoundType soundType;
        public ToIntFunction<BlockState> lightEmission = state -> 0;
        public boolean canOcclude = true;
        public StateArgumentPredicate<Object> isValidSpawn = (state, level, pos, entityType) -> true;
        public StatePredicate isRedstoneConductor = (state, level, pos) -> true;
        public StatePredicate isSuffocating = (state, level, pos) -> true;
        public StatePredicate isViewBlocking = (state, level, pos) -> true;

        public static Properties m_284310_() {
            return new Properties();
        }

        public Properties m_284268_(DyeColor mapColor) {
            this.mapColor = mapColor;
            return this;
        }

        public Properties m_280658_(NoteBlockInstrument instrument) {
            this.instrument = instrument;
            return this;
        }

        public Properties m_60999_() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }

        public Properties m_60978_(float strength) {
            return m_60913_(strength, strength);
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }

        public Properties m_60922_(StateArgumentPredicate<Object> isValidSpawn) {
            this.isValidSpawn = isValidSpawn;
            return this;
        }

        public Properties m_60924_(StatePredicate isRedstoneConductor) {
            this.isRedstoneConductor = isRedstoneConductor;
            return this;
        }

        public Properties m_60960_(StatePredicate isSuffocating) {
            this.isSuffocating = isSuffocating;
            return this;
        }

        public Properties m_60971_(StatePredicate isViewBlocking) {
            this.isViewBlocking = isViewBlocking;
            return this;
        }
    }
}
