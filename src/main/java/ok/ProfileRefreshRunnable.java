/*
 * Refreshes a profile's tabs when run. Modes 0 and 1 both call refreshTabs(true). Any other mode
 * acts only if tabsLayout exists: it selects tab 14, then refreshes with false.
 */
package ok;

import org.telegram.ui.ProfileActivity;

public final class ProfileRefreshRunnable
		implements Runnable
{
	public final ProfileActivity profile;
	public final int mode;

	public ProfileRefreshRunnable(ProfileActivity profile, int mode)
	{
		this.mode = mode;
		this.profile = profile;
	}

	@Override
    public final void run()
	{
		switch (mode)
		{
			case 0:
				profile.refreshTabs(true);
				break;
			case 1:
				profile.refreshTabs(true);
				break;
			default:
				ProfileActivity inner = profile;
				if (inner.tabsLayout != null)
				{
					inner.tabsLayout.selectTab(14);
					inner.refreshTabs(false);
				}
		}
	}
}
