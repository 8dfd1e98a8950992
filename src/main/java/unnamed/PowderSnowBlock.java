/*
 * Gives entities inside the block slowed motion and occasional particles, and lets only qualifying
 * entities stand on it. A scoop action turns the block into bvy.a_3 and returns an item.
 */
package unnamed;

import java.util.Optional;
import java.util.Random;

public class PowderSnowBlock extends bvx implements bwc {
    public PowderSnowBlock(cgk.c properties) {
        super(properties);
    }

    @Override
    public dhw a_(cgl state, bsf level, fx pos) {
        return dht.a();
    }

    @Override
    public void a(cgl state, btb level, fx pos, aqq entity) {
        // Non-arc entities always get the 0.9, 0.99, 0.9 factor, while arc entities get it only
        // when dL() matches bvy.oD.
        if (!(entity instanceof arc) || ((arc)entity).dL().a(bvy.oD)) {
            entity.a(state, new dhd(0.8999999761581421D, 0.99F, 0.8999999761581421D));
        }

        entity.n(true);
        // Particles appear only when entity.B differs from cL() or D from cR(), a random coin flip
        // passes, and a_() is false.
        if (!entity.a_() && (entity.B != entity.cL() || entity.D != entity.cR()) && level.p.nextBoolean()) {
            spawnParticles(level, new dhd(entity.cL(), pos.v(), entity.cR()));
        }

    }

    @Override
    public dhw c(cgl state, bsf level, fx pos, dhi context) {
        if (context instanceof dhn) {
            dhn entityContext = (dhn)context;
            Optional<aqq> optional = entityContext.c();
            if (optional.isPresent()) {
                aqq entity = optional.get();
                // The solid box is used only for entities that pass canWalkOnPowderSnow and both
                // context checks; any other case has no collision.
                if (canWalkOnPowderSnow(entity) && context.a(dht.b(), pos, false) && !context.b()) {
                    return super.c(state, level, pos, context);
                }
            }
        }

        return dht.a();
    }

    @Override
    public dhw b(cgl state, bsf level, fx pos, dhi context) {
        return dht.a();
    }

    public static void spawnParticles(btb level, dhd position) {
        if (level.r) {
            Random random = level.w_();
            double y = position.d + 1.0D;

            // nextInt(3) is re-rolled on every pass, so the count varies. Horizontal speeds fall
            // in -1/12 to 1/12.
            for(int i = 0; i < random.nextInt(3); ++i) {
                level.a(hl.ax, position.c, y, position.e, (-1.0F + random.nextFloat() * 2.0F) / 12.0F, 0.05F, (-1.0F + random.nextFloat() * 2.0F) / 12.0F);
            }
        }

    }

    public static boolean canWalkOnPowderSnow(aqq entity) {
        // Qualifies through the aer.g tag or, for arc entities, by having bne.lg in the FEET slot.
        if (entity.X().a(aer.g)) {
            return true;
        } else {
            return entity instanceof arc && ((arc)entity).b(aqv.FEET).a(bne.lg);
        }
    }

    @Override
    public bnc b(btc level, fx pos, cgl state) {
        // The block is replaced with flag value 11, and event 2001 is sent only when u_() is
        // false.
        level.a(pos, bvy.a_3.n(), 11);
        if (!level.u_()) {
            level.c(2001, pos, bvx.i(state));
        }

        return new bnc(bne.sW);
    }

    @Override
    public Optional<aec> c() {
        return Optional.of(aed.bB);
    }
}
