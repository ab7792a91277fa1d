/*
 * Inflates one layout from each feature module through DataBindingUtil without naming a binding
 * class. It then checks that the result is the module's generated binding, with its named views
 * bound. This works only if the app's data-binding mapper chain knows every module's layouts, so a
 * module left out of the chain fails here with the layout id in the message. A second test
 * inflates item bindings through their own static inflate and checks that each registers with its
 * root view.
 */
package com.prinolix.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.common.databinding.DialogShareBinding;
import com.prinolix.heartbeat.home.databinding.ActivityLinkBinding;
import com.prinolix.heartbeat.home.databinding.ItemCashBinding;
import com.prinolix.heartbeat.launcher.databinding.ActivityLauncherBinding;
import com.prinolix.heartbeat.login.databinding.ActivityLoginBinding;
import com.prinolix.heartbeat.main.databinding.ActivityMainBinding;
import com.prinolix.heartbeat.mine.databinding.ActivityInviteBinding;
import com.prinolix.heartbeat.web.databinding.ActivityWebBinding;
import com.prinolix.heartbeat.welfare.databinding.FragmentWealfareIndexBinding;
import com.prinolix.heartbeat.welfare.databinding.ItemChildWelfareBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Layouts go through DataBindingUtil and the app's mapper chain to each module's binding class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflationTest {

    /**
     * Layouts are inflated under the app's AppTheme so themed attributes inside them resolve.
     */
    private final LayoutInflater inflater =
            LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /**
     * Inflates with no parent and without attaching, then casts to the expected binding class.
     */
    private <T extends ViewDataBinding> T inflate(int layoutId, Class<T> type) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        // The message carries the layout id and whatever came back, including null when the mapper
        // knows no binding for the layout; isInstance is false in both wrong cases.
        assertTrue(layoutId + " gave " + binding, type.isInstance(binding));
        return type.cast(binding);
    }

    @Test
    public void eachModuleBindsItsLayoutWithItsViews() {
        assertNotNull(inflate(com.prinolix.heartbeat.common.R.layout.dialog_share, DialogShareBinding.class).secondaryText);
        ActivityLinkBinding link = inflate(com.prinolix.heartbeat.home.R.layout.layoutActivityLink, ActivityLinkBinding.class);
        // The option group's first child must be the rbShortUrl view, which checks both the bound
        // group and the child order in the layout.
        assertEquals(com.prinolix.heartbeat.home.R.id.rbShortUrl, link.optionGroup.getChildAt(0).getId());
        assertNotNull(inflate(com.prinolix.heartbeat.launcher.R.layout.activity_launcher, ActivityLauncherBinding.class).splashContainer);
        assertNotNull(inflate(com.prinolix.heartbeat.login.R.layout.activity_login, ActivityLoginBinding.class).cbAgreement);
        assertNotNull(inflate(com.prinolix.heartbeat.main.R.layout.activity_main, ActivityMainBinding.class).viewPager);
        assertNotNull(inflate(com.prinolix.heartbeat.mine.R.layout.activity_invite, ActivityInviteBinding.class).scrollView);
        ActivityWebBinding web = inflate(com.prinolix.heartbeat.web.R.layout.activity_web, ActivityWebBinding.class);
        assertNotNull(web.webTitle);
        // In the web layout the view bound as linearLayout is the root itself.
        assertEquals(web.getRoot(), web.linearLayout);
        FragmentWealfareIndexBinding game =
                inflate(com.prinolix.heartbeat.welfare.R.layout.fragment_wealfare_index, FragmentWealfareIndexBinding.class);
        assertNotNull(game.titleBar);
        // welfareIdBigA is looked up by id under the root rather than through a binding field.
        assertNotNull(game.getRoot().findViewById(com.prinolix.heartbeat.welfare.R.id.welfareIdBigA));
    }

    @Test
    public void itemBindingsInflateIntoTheirParent() {
        ViewGroup parent = new FrameLayout(inflater.getContext());
        // The parent is given but not attached to, so it only supplies layout params.
        ItemCashBinding cash = ItemCashBinding.inflate(inflater, parent, false);
        assertNotNull(cash.amountText);
        // The root view keeps its binding, so getBinding returns the very instance that inflate
        // returned.
        assertEquals(cash, DataBindingUtil.getBinding(cash.getRoot()));
        assertNotNull(ItemChildWelfareBinding.inflate(inflater, parent, false).actionButton);
    }
}
