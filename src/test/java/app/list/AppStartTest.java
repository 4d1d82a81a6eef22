package app.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.miriro.secertsettings.application.MyApplication;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A class of its own: it starts ProcessLifecycleOwner, a singleton that would outlive the test. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest
{
	/** The README's start command: the app as Android starts it, printing the rows it lists. */
	@Test
	public void appStartListsTheOtherApps()
	{
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		Robolectric.setupContentProvider(InitializationProvider.class, AppListFragmentTest.HOST + ".androidx-startup");
		AppListFragment fragment = new AppListFragmentTest().launch();
		for (Object row : fragment.apps) System.out.println(((AppInfo) row).getName() + "\t" + ((AppInfo) row).getSize());

		assertEquals(Arrays.asList("firstapp", "secondapp", "thirdapp", "fourthapp", "regionalapp", "fifthapp", "seventhapp",
			"eighthapp", "ninthapp", "seventhapp", "tenthapp", "eleventhapp"), AppListFragmentTest.packages(fragment));
		assertEquals(12, fragment.recyclerView.getAdapter().getItemCount());
		TextView name = fragment.recyclerView.getChildAt(0).findViewById(IdRes.secondId);
		assertEquals("First App", name.getText().toString());
	}
}
