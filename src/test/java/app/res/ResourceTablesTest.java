/*
 * Checks that the DimenRes and DrawableRes id fields, which are set in static initialisers, hold
 * the expected constant values.
 */
package app.res;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResourceTablesTest {
    @Test
    public void idsSetInStaticBlocksKeepTheirValues() {
        assertEquals(0x7f06000d, DimenRes.abc_action_bar_stacked_max_height);
        assertEquals(0x7f060093, DimenRes.tooltip_y_offset_touch);
        assertEquals(0x7f070001, DrawableRes.abc_ab_share_pack_mtrl_alpha);
        assertEquals(0x7f070011, DrawableRes.abc_cab_background_top_material);
    }
}
