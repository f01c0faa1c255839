/*
 * Answers SearchManager.getSearchableInfo under Robolectric. The package manager loads the
 * component's ActivityInfo with its meta-data, and the hidden static
 * SearchableInfo.getActivityMetaData parses the searchable XML named there. An unknown component
 * makes getActivityInfo throw, and the exception passes out unchanged.
 */
package com.daltezo.player;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric has no search service to read an activity's searchable configuration, so the
 * search UI would find none. This shadow reads it from the manifest's meta-data, as that service does.
 */
@Implements(SearchManager.class)
public class ShadowSearchables {
	@Implementation
	protected SearchableInfo getSearchableInfo(ComponentName component) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		return ReflectionHelpers.callStaticMethod(SearchableInfo.class, "getActivityMetaData",
				ClassParameter.from(Context.class, context),
				ClassParameter.from(android.content.pm.ActivityInfo.class, context.getPackageManager().getActivityInfo(component, PackageManager.GET_META_DATA)),
				ClassParameter.from(int.class, 0));
	}
}
