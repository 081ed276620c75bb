/*
 * Hosts the timeline screen in a ViewPager. onCreate injects dependencies, inflates the layout,
 * binds the pager and installs an adapter whose single page is a FragmentTimeline; a true
 * GO_TIMELINE extra then asks for page 1. Back presses look up the displayed fragment by the tag
 * FragmentPagerAdapter gives it, and either return to page 0 or have MessageUiUtils show the quit
 * dialog.
 */
package obvino.fr.app.gr.aum.composants.timeline;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

public class ActivityTimeline extends FragmentActivity{

	// ==================DECLARE========================

	@BindView(R.id.viewpager_container) ViewPager 		pager;
	@Inject MessageUiUtils mMessageUtil;
	
	// ==================MOTHODE SYSTEME========================
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills mMessageUtil, which onBackPressed uses; without this call that field stays null.
		InjectorHelper.getGlobalComponent().inject(this);
		setContentView(R.layout.viewpager);
		
		// Must come after setContentView, because binding looks for viewpager_container in the
		// inflated layout; pager is null until then.
		ButterKnife.bind(this);
		
		pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
		// getBoolean returns false when the key is absent, so a missing extra and a false one both
		// leave the pager on page 0.
		Bundle extras       	= getIntent().getExtras();
		if (extras != null) {
			if (extras.getBoolean("GO_TIMELINE")) {
				pager.setCurrentItem(1);
			}
		}
	}

	// ==================GETTER SETTER========================
	
	public ViewPager  getPager()
	{
		return this.pager;
	}

	// ==================METHODE PUBLIC========================

	@Override
	public void onBackPressed() {

		// The page is matched by its simple class name, so renaming FragmentTimeline changes which
		// branch runs. On page 0, the timeline's own, back asks whether to quit.
		if(pager.getCurrentItem() != 0 && getFragmentDisplayedInViewPager().getClass().getSimpleName().equals("FragmentTimeline"))
		{
			pager.setCurrentItem(0);
		}
		else
		{
			mMessageUtil.showDialogQuitApp(this);
		}
	}

	public Fragment getFragmentDisplayedInViewPager(){

		// Rebuilds the tag FragmentPagerAdapter gives each page it adds, e.g. "android:switcher:"
		// + pager id + ":0" for page 0; findFragmentByTag returns null if that page has not been
		// added yet.
		return getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.viewpager_container + ":"
						+ pager.getCurrentItem());
	}

	// ==================METHODES PRIVEES========================

	private class MyPagerAdapter extends FragmentPagerAdapter
	{
		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int pos) {

			Fragment	fragment	= null;
			switch(pos)
			{
				// Any other position leaves fragment null; getCount reports one page, so only
				// position 0 is asked for.
				case 0: fragment = FragmentTimeline.newInstance();break;
			}
			return(fragment);
		}

		@Override
		public int getCount() {
			return(1);
		}
	}
	
}
