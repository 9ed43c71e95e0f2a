/*
 * Checks the agreement link on the login screen from end to end. The link is found as the first
 * clickable span in the notice text and clicked as a tap would click it. The intent it starts is
 * handed to a new web screen, which must show the "User Agreement" title and load the region
 * config's agreement address with "?theme=light" appended.
 */
package com.callevex.theater.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.callevex.theater.BackendTest;
import com.callevex.theater.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.AppRegionConfig;

@RunWith(RobolectricTestRunner.class)
public class BillWebActivityTest extends BackendTest {

    @Test
    public void agreementLinkOpensTheAgreementPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The last assertion reads the agreement address from this config, so the test waits until
        // the config has arrived.
        await(() -> AppRegionConfig.getInstance().getConfig() != null);
        Spanned notice = (Spanned) login.binding.agreementText.getText();
        // The notice must hold at least one clickable span; index 0 is the one this test treats as
        // the agreement link.
        notice.getSpans(0, notice.length(), ClickableSpan.class)[0].onClick(login.binding.agreementText);

        // Robolectric only queues started intents, so the intent is built into a web screen by
        // hand and its extras drive that screen.
        Intent page = shadowOf(login).getNextStartedActivity();
        BillWebActivity web = Robolectric.buildActivity(BillWebActivity.class, page).setup().get();
        assertEquals("User Agreement", web.binding.titleView.getText().toString());
        String agreement = AppRegionConfig.getInstance().getConfig().getAgreement();
        assertEquals(agreement + "?theme=light", shadowOf(web.binding.webView).getLastLoadedUrl());
    }
}
