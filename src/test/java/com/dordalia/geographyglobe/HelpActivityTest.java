/*
 * Walks the help screens under Robolectric. The first help item reads Credits, and clicking it
 * starts CreditsActivity, whose icon credit row opens the credited site with a VIEW intent. The
 * test then checks the parents used for Up. It needs no server, so it uses the plain Robolectric
 * runner instead of extending StandInTest.
 */
package com.dordalia.geographyglobe;

import android.content.Intent;
import android.widget.ListView;

import com.dordalia.geographyglobe.activities.CreditsActivity;
import com.dordalia.geographyglobe.activities.HelpActivity;
import com.dordalia.geographyglobe.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Test
    public void creditsOpensFromHelpAndOpensTheCreditedSite() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ListView list = help.findViewById(R.id.list_view_help);
        assertEquals("Credits", list.getAdapter().getItem(0));
        // performItemClick goes through the list's item click listener as a real tap would.
        // getNextStartedActivity then returns the intent HelpActivity started, without launching
        // it.
        shadowOf(list).performItemClick(0);
        Intent credits = shadowOf(help).getNextStartedActivity();
        assertEquals(CreditsActivity.class.getName(), credits.getComponent().getClassName());

        // The credits screen is built from that captured intent, as the system would start it.
        CreditsActivity creditsActivity = Robolectric.buildActivity(CreditsActivity.class, credits).setup().get();
        creditsActivity.findViewById(R.id.rl_flat_icon_credits).performClick();
        Intent site = shadowOf(creditsActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://www.flaticon.com/", site.getDataString());

        // Up leads to each screen's parent, which the manifest names.
        assertEquals(MainActivity.class.getName(), help.getSupportParentActivityIntent().getComponent().getClassName());
        assertEquals(HelpActivity.class.getName(),
                creditsActivity.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
