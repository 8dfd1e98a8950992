/*
 * Models one block of a pointed dripstone column, where each block stores a FACING direction, a
 * THICKNESS stage and a WATERLOGGED flag. calculateDripstoneThickness derives the stage from the
 * neighbour on the tip side and the one behind it. It runs both when the block is placed and when
 * a vertical neighbour changes, so the stages along a column stay consistent. Static helpers walk
 * the column. findTip follows FACING to a TIP or TIP_MERGE block, and findFluidSource walks along
 * FACING.f() to the first non-dripstone block. maybeTransferFluid chains these searches with
 * findFillableBlockBelow to move a dripping fluid from above a column into a receiver below its
 * tip.
 */
package unnamed;

import com.google.common.annotations.VisibleForTesting;

import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

public class PointedDripstoneBlock extends bvx implements byf, cbt {
    public static final chf FACING;
    public static final chj<chi> THICKNESS;
    public static final chc WATERLOGGED;
    private static final dhw MERGE_SHAPE;
    private static final dhw UP_TIP_SHAPE;
    private static final dhw DOWN_TIP_SHAPE;
    private static final dhw FRUSTUM_SHAPE;
    private static final dhw MIDDLE_SHAPE;
    private static final dhw BASE_SHAPE;

    public PointedDripstoneBlock(cgk.c properties) {
        super(properties);
        // New blocks start facing UP as a dry TIP; placement replaces these values through a(bpb).
        k(n.b().a(FACING, gc.UP).a(THICKNESS, chi.TIP).a(WATERLOGGED, false));
    }

    @Override
    protected void a(cgm.a<bvx, cgl> builder) {
        builder.a(FACING, THICKNESS, WATERLOGGED);
    }

    @Override
    public boolean a(cgl state, bte level, fx pos) {
        return isValidPlacement(level, pos, state.c(FACING));
    }

    @Override
    public cgl a(cgl state, gc side, cgl neighborState, btc level, fx pos, fx neighborPos) {
        if (state.c(WATERLOGGED)) {
            level.L().a(pos, cyv.c, cyv.c.a(level));
        }

        if (side != gc.UP && side != gc.DOWN) {
            return state;
        } else if (level.M().a(pos, this)) {
            return state;
        } else {
            gc direction = state.c(FACING);
            // Support is lost only when the changed side is FACING.f() and isValidPlacement now
            // fails. A DOWN-facing block then passes its whole hanging column to removeDripstone
            // and keeps its state for now. An UP-facing one is replaced at once.
            if (side == direction.f() && !isValidPlacement(level, pos, direction)) {
                if (direction == gc.DOWN) {
                    removeDripstone(state, level, pos);
                    return state;
                } else {
                    return getFallbackState(state);
                }
            } else {
                // TIP_MERGE is passed back in as the merge flag so an existing merge is kept while
                // the neighbours still allow it.
                boolean merge = state.c(THICKNESS) == chi.TIP_MERGE;
                chi dripstonethickness = calculateDripstoneThickness(level, pos, direction, merge);
                return state.a(THICKNESS, dripstonethickness);
            }
        }
    }

    /**
     * Picks bvy.A when waterlogged, otherwise bvy.a_3.
     */
    private cgl getFallbackState(cgl state) {
        return state.c(WATERLOGGED) ? bvy.A.n() : bvy.a_3.n();
    }

    @Override
    public void a(btb level, cgl state, dgz hit, bhh projectile) {
        // Reacts only to bht projectiles whose cJ().f() exceeds 0.6.
        if (projectile instanceof bht && projectile.cJ().f() > 0.6) {
            level.b(hit.a(), true);
        }

    }

    @Override
    public void a(btb level, fx pos, aqq entity, float fallDistance) {
        cgl dripstoneblockstate = level.d_(pos);
        // Landing on an upward TIP calls entity.b with fallDistance + 2 and a 2.0 multiplier;
        // every other dripstone state uses the default handling.
        if (dripstoneblockstate.c(FACING) == gc.UP && dripstoneblockstate.c(THICKNESS) == chi.TIP) {
            entity.b(fallDistance + 2.0F, 2.0F);
        } else {
            super.a(level, pos, entity, fallDistance);
        }

    }

    @Override
    public void a(cgl state, aas level, fx pos, Random random) {
        spawnFallingStalactite(state, level, pos);
    }

    @Override
    public void b(cgl state, aas level, fx pos, Random random) {
        maybeTransferFluid(state, level, pos, random.nextFloat());
    }

    @VisibleForTesting
    public static void maybeTransferFluid(cgl state, aas level, fx pos, float chance) {
        // The condition reduces to chance <= 0.17578125, because any value above that is also
        // above 0.05859375. For example, 0.1 passes this gate but only qualifies cyv.c below,
        // while 0.03 qualifies both fluids.
        if (!(chance > 0.17578125F) || !(chance > 0.05859375F)) {
            if (isStalactiteUnsupported(state, level, pos)) {
                cyt fluid = getDrippingFluid(level, pos);
                if (fluid != cyv.a) {
                    fx tipPos = findTip(state, level, pos, 10);
                    if (tipPos != null) {
                        fx receiverPos = null;
                        if (fluid == cyv.c && chance < 0.17578125F) {
                            receiverPos = findFillableBlockBelow(level, tipPos, fluid);
                        } else if (fluid == cyv.e && chance < 0.05859375F) {
                            receiverPos = findFillableBlockBelow(level, tipPos, fluid);
                        }

                        if (receiverPos != null) {
                            // Reached only when a tip and a receiver were both found, so a fluid
                            // with no receiver below causes no effect.
                            level.c(1504, tipPos, 0);
                            // The delay grows with the fall height. A tip at y=64 over a receiver
                            // at y=58 gives a fall height of 6 and a delay of 56.
                            int fallHeight = tipPos.v() - receiverPos.v();
                            int delay = 50 + fallHeight;
                            cgl receiverState = level.d_(receiverPos);
                            level.k().a(receiverPos, receiverState.b(), delay);
                        }
                    }
                }
            }
        }
    }

    @Override
    public cza c(cgl state) {
        return cza.DESTROY;
    }

    @Override
    @Nullable
    public cgl a(bpb context) {
        btc levelreader = context.q();
        fx blockpos = context.a();
        gc direction = context.e().f();
        // Tries the direction from the context first, then its f(). When neither direction has
        // support, null is returned and placement is refused.
        gc tipDirection = getTipDirection(levelreader, blockpos, direction);
        if (tipDirection == null) {
            return null;
        } else {
            // Merge is requested when context.h() is false.
            boolean merge = !context.h();
            chi dripstonethickness = calculateDripstoneThickness(levelreader, blockpos, tipDirection, merge);
            // WATERLOGGED is set only when the fluid already at the position is cyv.c.
            return n().a(FACING, tipDirection).a(THICKNESS, dripstonethickness).a(WATERLOGGED, levelreader.b(blockpos).a() == cyv.c);
        }
    }

    @Override
    public cyu d(cgl state) {
        return state.c(WATERLOGGED) ? cyv.c.a(false) : super.d(state);
    }

    @Override
    public dhw a_(cgl state, bsf level, fx pos) {
        return dht.a();
    }

    @Override
    public dhw a(cgl state, bsf level, fx pos, dhi context) {
        // Thicker stages use wider boxes: TIP and TIP_MERGE are 6 wide, FRUSTUM 8, MIDDLE 10 and
        // BASE 12 sixteenths.
        chi dripstonethickness = state.c(THICKNESS);
        dhw voxelshape;
        if (dripstonethickness == chi.TIP_MERGE) {
            voxelshape = MERGE_SHAPE;
        } else if (dripstonethickness == chi.TIP) {
            if (state.c(FACING) == gc.DOWN) {
                voxelshape = DOWN_TIP_SHAPE;
            } else {
                voxelshape = UP_TIP_SHAPE;
            }
        } else if (dripstonethickness == chi.FRUSTUM) {
            voxelshape = FRUSTUM_SHAPE;
        } else if (dripstonethickness == chi.MIDDLE) {
            voxelshape = MIDDLE_SHAPE;
        } else {
            voxelshape = BASE_SHAPE;
        }

        // Only the X and Z parts of the per-position offset are applied; Y stays 0, matching the
        // XZ offset type returned below.
        dhd vec3 = state.n(level, pos);
        return voxelshape.a(vec3.c, 0.0D, vec3.e);
    }

    @Override
    public cgk.b ai_() {
        return cgk.b.XZ;
    }

    @Override
    public float am_() {
        return 0.125F;
    }

    @Override
    public void a(btb level, fx pos, bdp fallingBlock) {
        if (!fallingBlock.aB()) {
            // Event 1045 is sent only when fallingBlock.aB() is false.
            level.c(1045, pos, 0);
        }

    }

    @Override
    public aqa b() {
        return aqa.w;
    }

    @Override
    public Predicate<aqq> a() {
        return aqt.e.and(aqt.b);
    }

    /**
     * Starts from the tip and climbs while blocks are stalactites, passing each one, tip included,
     * to level.M().a(..., this, 2). The climb stops at the first block that is not a downward
     * dripstone.
     */
    private void removeDripstone(cgl state, btc level, fx pos) {
        fx tipPos = findTip(state, level, pos, Integer.MAX_VALUE);
        if (tipPos != null) {
            fx.a mutablePos = tipPos.i();

            for(cgl blockstate = level.d_(mutablePos); isStalactite(blockstate); blockstate = level.d_(mutablePos)) {
                level.M().a(mutablePos, this, 2);
                mutablePos.c(gc.UP);
            }

        }
    }

    /**
     * Counts pos itself plus the consecutive stalactites above it, capped at maxLength. For
     * example, pos with two stalactites above and a cap of 6 gives 3.
     */
    private static int getStalactiteLength(aas level, fx pos, int maxLength) {
        int length = 1;
        fx.a mutablePos = pos.i().c(gc.UP);

        while(length < maxLength && isStalactite(level.d_(mutablePos))) {
            ++length;
            mutablePos.c(gc.UP);
        }

        return length;
    }

    private static void spawnFallingStalactite(cgl state, aas level, fx pos) {
        dhd vec3 = dhd.c(pos);
        bdp fallingblockentity = new bdp(level, vec3.c, vec3.d, vec3.e, state);
        // Only TIP or TIP_MERGE blocks get the length-based value of up to 6.0 and 40; other
        // stages spawn without it.
        if (canDrip(state)) {
            int length = getStalactiteLength(level, pos, 6);
            fallingblockentity.b(length, 40);
        }

        level.b(fallingblockentity);
    }

    @Nullable
    private static fx findTip(cgl state, btc level, fx pos, int maxSteps) {
        gc direction = state.c(FACING);
        fx.a mutablePos = pos.i();
        cgl blockstate = state;
        int minY = level.n();

        for(int i = 0; i < maxSteps && mutablePos.v() > minY; ++i) {
            if (canDrip(blockstate)) {
                return mutablePos;
            }

            if (!blockstate.a(bvy.pj) || blockstate.c(FACING) != direction) {
                return null;
            }

            mutablePos.c(direction);
            blockstate = level.d_(mutablePos);
        }

        return null;
    }

    @Nullable
    private static gc getTipDirection(bte level, fx pos, gc direction) {
        if (isValidPlacement(level, pos, direction)) {
            return direction;
        } else {
            return isValidPlacement(level, pos, direction.f()) ? direction.f() : null;
        }
    }

    private static chi calculateDripstoneThickness(bte level, fx pos, gc tipDirection, boolean merge) {
        gc direction = tipDirection.f();
        cgl tipSideState = level.d_(pos.a(tipDirection));
        if (isDripstoneFacing(tipSideState, direction)) {
            return !merge && tipSideState.c(THICKNESS) != chi.TIP_MERGE ? chi.TIP : chi.TIP_MERGE;
        } else if (!isDripstoneFacing(tipSideState, tipDirection)) {
            return chi.TIP;
        } else {
            chi dripstonethickness = tipSideState.c(THICKNESS);
            if (dripstonethickness != chi.TIP && dripstonethickness != chi.TIP_MERGE) {
                cgl behindState = level.d_(pos.a(direction));
                return !isDripstoneFacing(behindState, tipDirection) ? chi.BASE : chi.MIDDLE;
            } else {
                return chi.FRUSTUM;
            }
        }
    }

    public static boolean isDryStalactiteTip(cgl state) {
        return isStalactite(state) && state.c(THICKNESS) == chi.TIP && !state.c(WATERLOGGED);
    }

    @Nullable
    private static fx findFluidSource(btb level, fx pos, cgl state, int maxSteps) {
        gc direction = state.c(FACING).f();
        fx.a mutablePos = pos.i();

        for(int i = 0; i < maxSteps; ++i) {
            mutablePos.c(direction);
            cgl blockstate = level.d_(mutablePos);
            if (!blockstate.a(bvy.pj)) {
                return mutablePos;
            }
        }

        return null;
    }

    /**
     * Support comes either from the block on the FACING.f() side passing its d(level, pos,
     * direction) test or from dripstone there facing the same way.
     */
    private static boolean isValidPlacement(bte level, fx pos, gc direction) {
        fx blockpos = pos.a(direction.f());
        cgl blockstate = level.d_(blockpos);
        return blockstate.d(level, blockpos, direction) || isDripstoneFacing(blockstate, direction);
    }

    /**
     * Only TIP and TIP_MERGE stages count as dripping ends.
     */
    private static boolean canDrip(cgl state) {
        if (!state.a(bvy.pj)) {
            return false;
        } else {
            chi dripstonethickness = state.c(THICKNESS);
            return dripstonethickness == chi.TIP || dripstonethickness == chi.TIP_MERGE;
        }
    }

    private static boolean isStalactite(cgl state) {
        return isDripstoneFacing(state, gc.DOWN);
    }

    /**
     * A stalactite counts here only when the block at pos.b() is not dripstone.
     */
    private static boolean isStalactiteUnsupported(cgl state, bte level, fx pos) {
        return isStalactite(state) && !level.d_(pos.b()).a(bvy.pj);
    }

    private static boolean isDripstoneFacing(cgl state, gc direction) {
        return state.a(bvy.pj) && state.c(FACING) == direction;
    }

    // Walks down from the tip past at most 10 blocks; the first block that stops the walk must accept the fluid
    @Nullable
    private static fx findFillableBlockBelow(btb level, fx pos, cyt fluid) {
        fx.a mutablePos = pos.i();
        int i = 0;
        while (i < 10) {
            mutablePos.c(gc.DOWN);
            cgl blockstate = level.d_(mutablePos);
            // Cells for which g() is true are passed over, and only those count toward the 10-step
            // limit.
            if (blockstate.g()) {
                i++;
                continue;
            }
            if (blockstate.b() instanceof but) {
                but receiver = (but) blockstate.b();
                if (receiver.a(fluid)) {
                    return mutablePos;
                }
            }
            return null;
        }
        return null;
    }

    @Nullable
    private static FluidInfo getFluidInfo(btb level, fx pos, cgl state) {
        if (!isStalactite(state)) {
            return null;
        } else {
            fx blockpos = findFluidSource(level, pos, state, 10);
            if (blockpos == null) {
                return null;
            } else {
                cyu fluidstate = level.b(blockpos.b());
                return new FluidInfo(fluidstate.a(), level.l());
            }
        }
    }

    @Nullable
    public static fx findTipAbove(btb level, fx pos) {
        // Mirrors findFillableBlockBelow upward: cells passing g() are skipped, and the first
        // other block is returned only if it is a dry stalactite tip.
        fx.a mutablePos = pos.i();
        int i = 0;
        while (i < 10) {
            mutablePos.c(gc.UP);
            cgl blockstate = level.d_(mutablePos);
            if (blockstate.g()) {
                i++;
                continue;
            }
            if (isDryStalactiteTip(blockstate)) {
                return mutablePos;
            }
            return null;
        }
        return null;
    }

    /**
     * Falls back to cyv.a when the block is not a stalactite, no source is found, or the source
     * fluid is neither cyv.c nor cyv.e.
     */
    public static cyt getDrippingFluid(btb level, fx pos) {
        cyt fluid = cyv.a;
        FluidInfo fluidInfo = getFluidInfo(level, pos, level.d_(pos));
        if (fluidInfo != null && fluidInfo.isDrippable()) {
            fluid = fluidInfo.getResultFluid();
        }

        return fluid;
    }

    static {
        FACING = chb.aP;
        THICKNESS = chb.aQ;
        WATERLOGGED = chb.C;
        // Coordinates are sixteenths of a block. The UP tip fills the lower 11 units and the DOWN
        // tip fills the upper 11.
        MERGE_SHAPE = bvx.a(5.0D, 0.0D, 5.0D, 11.0D, 16.0D, 11.0D);
        UP_TIP_SHAPE = bvx.a(5.0D, 0.0D, 5.0D, 11.0D, 11.0D, 11.0D);
        DOWN_TIP_SHAPE = bvx.a(5.0D, 5.0D, 5.0D, 11.0D, 16.0D, 11.0D);
        FRUSTUM_SHAPE = bvx.a(4.0D, 0.0D, 4.0D, 12.0D, 16.0D, 12.0D);
        MIDDLE_SHAPE = bvx.a(3.0D, 0.0D, 3.0D, 13.0D, 16.0D, 13.0D);
        BASE_SHAPE = bvx.a(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D);
    }

    static class FluidInfo {
        private final cyt fluid;
        private final cjk level;

        FluidInfo(cyt fluid, cjk level) {
            this.fluid = fluid;
            this.level = level;
        }

        cyt getResultFluid() {
            // Gives cyv.c only when the fluid lacks the aes.c tag and level.d() is false;
            // otherwise it gives cyv.e.
            return !this.fluid.a(aes.c) && !this.level.d() ? cyv.c : cyv.e;
        }

        boolean isDrippable() {
            return this.fluid == cyv.e || this.fluid == cyv.c;
        }
    }
}
