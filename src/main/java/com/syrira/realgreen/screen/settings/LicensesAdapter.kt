/*
 * Supplies a fixed list of third-party libraries, each with its name, source link, notice and
 * license summary, for display in settings. The list is built once, in the companion, while the
 * adapter is being constructed, and is handed to FixedListAdapter. From then on that superclass
 * holds the list, and this class adds only row creation. License summaries come from the licenses
 * dialog library's license classes and need a Context to be read. Each row is inflated from
 * item_legal_license and wrapped in a LicensesViewHolder.
 */
package com.syrira.realgreen.screen.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.R
import com.syrira.realgreen.core.tool.listadapter.FixedListAdapter
import com.syrira.realgreen.databinding.ItemLegalLicenseBinding
import com.syrira.realgreen.model.legal.LibraryInfo
import de.psdev.licensesdialog.licenses.ApacheSoftwareLicense20
import de.psdev.licensesdialog.licenses.BSD3ClauseLicense
import de.psdev.licensesdialog.licenses.ISCLicense
import de.psdev.licensesdialog.licenses.License
import de.psdev.licensesdialog.licenses.MITLicense

/**
 * getLicenses sits in the companion because it runs as the superclass constructor argument, before
 * this instance exists; the context is used only there and is not stored.
 */
class LicensesAdapter(context: Context) : FixedListAdapter<LibraryInfo, LicensesViewHolder>(getLicenses(context)){

	companion object {

		/**
		 * Each of the four summaries is read and cleaned once and then shared by every entry under
		 * that license, so the text work stays the same however many entries are added.
		 */
		private fun getLicenses(context: Context): List<LibraryInfo> {
			// Summary text of a license with runs of spaces removed
			val summary = { license: License -> license.getSummaryText(context).replace(" {2,}".toRegex(), "") }
			// The regex removes each run of two or more spaces entirely rather than shrinking it
			// to one space: "a  b" becomes "ab", while "a b" stays as it is.
			val apacheText = summary(ApacheSoftwareLicense20())
			val mitText = summary(MITLicense())
			val bsdText = summary(BSD3ClauseLicense())
			val iscText = summary(ISCLicense())
			// These wrappers only return the precomputed strings and never call getSummaryText
			// again, so calling them once per entry below repeats no work.
			val apacheLicense = { apacheText }
			val mitLicense = { mitText }
			val bsdLicense = { bsdText }
			val iscLicense = { iscText }

			// The order here is the display order. Every entry follows the shape name, link,
			// notice, license text, and the middle two may be null. Two entries pass null as their
			// last argument, so those rows carry no license summary. Some entries pass the license
			// text by name and others by position.
			return listOf(
				LibraryInfo("joda-time", null, null, licenseText = apacheLicense()),
				LibraryInfo("libphonenumber", null, null, licenseText = apacheLicense()),
				LibraryInfo("HelloCharts", null, "Piotr Kowal", licenseText = apacheLicense()),
				LibraryInfo("ShortcutBadger", null, "Sam Chen", licenseText = apacheLicense()),
				LibraryInfo("stickyheadersrecyclerview", null, null, licenseText = apacheLicense()),
				LibraryInfo("materialdatetimepicker", null, "Jan Peeters", licenseText = apacheLicense()),
				LibraryInfo("picasso", null, "Square, Inc.", licenseText = apacheLicense()),
				LibraryInfo("licensesdialog", null, "Karl Becker", licenseText = apacheLicense()),
				LibraryInfo("viewpagerindicator", null, "Mark Hill, Nils Berg, Pedro Santos Jr.", licenseText = apacheLicense()),
				LibraryInfo("LolliPin", null, "OrangeGangsters", licenseText = mitLicense()),
				LibraryInfo("RippleEffect", null, "Luc Martin", licenseText = mitLicense()),
				LibraryInfo("TypefaceView", null, "OrangeGangsters", licenseText = mitLicense()),
				LibraryInfo("appcenter-publish-plugin", "https://libs.example/gradle-appcenter-plugin/blob/master/LICENSE", "Copyright (c) 2019 Marc Dubois", licenseText = mitLicense()),
				LibraryInfo("Stetho software", "https://github.com/facebook/stetho/blob/master/LICENSE", "Copyright (c) 2015, Facebook, Inc. All rights reserved.", licenseText = bsdLicense()),
				LibraryInfo("Stetho software patent grant", "https://github.com/facebook/stetho/blob/master/PATENTS", "Copyright (c) 2015, Facebook, Inc. All rights reserved.", licenseText = null),
				LibraryInfo("RxJava", "http://www.apache.org/licenses/LICENSE-2.0", "Copyright 2013 Netflix, Inc.", apacheLicense()),
				LibraryInfo("RxAndroid", "http://www.apache.org/licenses/LICENSE-2.0", "Copyright 2015 The RxAndroid authors", apacheLicense()),
				LibraryInfo("JUnit4", "https://github.com/junit-team/junit4/blob/master/LICENSE-junit.txt", "Eclipse Public License - v 1.0", null),
				LibraryInfo("AssertJ", "https://libs.example/assertj-core/blob/master/LICENSE.txt", null, apacheLicense()),
				LibraryInfo("Mockito", "https://github.com/mockito/mockito/blob/master/LICENSE", "Copyright (c) 2007 Mockito contributors", mitLicense()),
				LibraryInfo("Advanced RecyclerView", "https://libs.example/android-advancedrecyclerview/blob/master/LICENSE", "Copyright (C) 2015 Kenji Sato", apacheLicense()),
				LibraryInfo("Stetho-Realm", "https://github.com/uPhyca/stetho-realm/blob/master/LICENSE", "Copyright (c) 2015, uPhyca, Inc. All rights reserved.", bsdLicense()),
				LibraryInfo("Realm-java", "https://github.com/realm/realm-java/blob/master/LICENSE", null, apacheLicense()),
				LibraryInfo("Material DateTime Picker", "https://libs.example/MaterialDateTimePicker/blob/master/LICENSE", "Copyright (c) 2015 Jan Peeters", apacheLicense()),
				LibraryInfo("jsoup", "https://jsoup.org/license", "Copyright © 2009 - 2016 Paul Granger (paul@granger.example)", licenseText = mitLicense()),
				LibraryInfo("Firebase JobDispatcher", "https://github.com/firebase/firebase-jobdispatcher-android/blob/master/LICENSE", "Copyright 2004 devuser1", licenseText = apacheLicense()),
				LibraryInfo("CircleIndicator", "https://libs.example/CircleIndicator#license", "Copyright (C) 2014 devuser2", licenseText = apacheLicense()),
				LibraryInfo("Dagger 2", "https://github.com/google/dagger/blob/master/LICENSE.txt", "Copyright 2012 The Dagger Author", licenseText = apacheLicense()),
				LibraryInfo("AVLoadingIndicatorView", "https://libs.example/AVLoadingIndicatorView#license", "Copyright 2015 li zhang", licenseText = apacheLicense()),
				LibraryInfo("nv-websocket-client", "https://libs.example/nv-websocket-client/blob/master/LICENSE", "Copyright HiroYamada", licenseText = apacheLicense()),
				LibraryInfo("Kotlin", "https://github.com/JetBrains/kotlin/blob/master/license/LICENSE.txt", "Copyright 2010-2017 JetBrains s.r.o.", licenseText = apacheLicense()),
				LibraryInfo("Anko", "https://github.com/Kotlin/anko/blob/master/LICENSE", "Copyright 2016 JetBrains s.r.o.", licenseText = apacheLicense()),
				LibraryInfo("Robolectric", "https://github.com/robolectric/robolectric/blob/master/LICENSE", null, mitLicense()),
				LibraryInfo("FirebaseJobDispatcher", "https://github.com/firebase/firebase-jobdispatcher-android/blob/master/LICENSE", null, apacheLicense()),
				LibraryInfo("ImageZoom", "https://libs.example/ImageViewZoom/blob/master/LICENSE", null, mitLicense()),
				LibraryInfo("ScrollCalendar", "https://libs.example/ScrollCalendar#license", null, apacheLicense()),
				LibraryInfo("ItemTouchHelperExtension", "https://github.com/loopeer/itemtouchhelper-extension", "Copyright (C) 2015 The Android Open Source Project.", apacheLicense()),
				LibraryInfo("MultiSnapHelper", "https://libs.example/MultiSnapRecyclerView", "Copyright 2017 Yuki Ito", apacheLicense()),
				LibraryInfo("Realm-Monarchy", "https://libs.example/realm-monarchy", "Copyright 2017 Istvan Kiss", apacheLicense()),
				LibraryInfo("Confetti", "https://libs.example/Konfetti", "Copyright (c) 2017 Bram Visser", iscLicense()),
				LibraryInfo("Epoxy", "https://github.com/airbnb/epoxy", "Copyright 2016 Airbnb, Inc.", apacheLicense())
			)
		}
	}

	/**
	 * Inflates with attachToRoot false, so parent supplies only layout parameters and the row is
	 * not added to it here. The resulting binding is handed to LicensesViewHolder through run.
	 */
	override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): LicensesViewHolder {
		return DataBindingUtil.inflate<ItemLegalLicenseBinding>(LayoutInflater.from(parent.context), R.layout.item_legal_license, parent, false).run { LicensesViewHolder(this)}
	}

}
