// Stand-in for the host game, which is not rebuilt: a thrown projectile that breaks dripstone.
package unnamed;

public class bht extends bhh {
    public bht(EntityType<?> type, btb level, double x, double y, double z) {
        super(type, level, x, y, z);
    }
}
