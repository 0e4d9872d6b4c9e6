/*
 * Opens the Tips screen under Robolectric and walks its tabs in order. It checks that the tab
 * count matches the seven expected fragment classes, that selecting tab i makes the pager's
 * current fragment exactly the i-th class, and that this fragment's view tree holds at least one
 * ImageView with a drawable, which hasPicture searches for depth-first.
 */
package com.dalladex.smarty;

import static com.dalladex.smarty.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalladex.smarty.TipFragments.BeardFragment;
import com.dalladex.smarty.TipFragments.CapsFragment;
import com.dalladex.smarty.TipFragments.GlassesFragment;
import com.dalladex.smarty.TipFragments.HairStyleFragment;
import com.dalladex.smarty.TipFragments.MustacheFragment;
import com.dalladex.smarty.TipFragments.SuitsFragment;
import com.dalladex.smarty.TipFragments.TattooFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Tips: each of the seven tabs shows its fragment with its tip pictures. */
@RunWith(RobolectricTestRunner.class)
public class TipsTest {

    @Test
    public void eachTabShowsItsTips() throws Exception {
        Tips tips = Robolectric.buildActivity(Tips.class).setup().get();
        TabLayout tabs = tips.findViewById(R.id.tabs);
        ViewPager pager = tips.findViewById(R.id.viewpager);
        Class<?>[] fragments = {HairStyleFragment.class, BeardFragment.class, MustacheFragment.class, GlassesFragment.class,
                TattooFragment.class, CapsFragment.class, SuitsFragment.class};
        assertEquals(fragments.length, tabs.getTabCount());
        for (int i = 0; i < fragments.length; i++) {
            tabs.getTabAt(i).select();
            // Runs what the tab selection posted to the main thread, so the pager has moved to the
            // chosen page before it is read.
            idle();
            // instantiateItem at the current position is what yields the fragment of the shown
            // page, and its view is what gets searched.
            Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
            assertEquals(fragments[i], shown.getClass());
            assertTrue(fragments[i].getSimpleName(), hasPicture(shown.getView()));
        }
    }

    /**
     * Depth-first search that returns true at the first ImageView holding a drawable; a null view,
     * or an ImageView without a drawable, gives false for that branch.
     */
    private static boolean hasPicture(View view) {
        if (view instanceof ImageView) return ((ImageView) view).getDrawable() != null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasPicture(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }
}
