/*
 * Defines one shared static license item for a dialog, built once when the class loads.
 */
package app.license;

import app.license.text.LicenseItem;
import app.license.index.Index;

public abstract class ActionItem {

	public final static LicenseItem LICENSE_DIALOG = new LicenseItem(
			"LicensesDialog",
			"http://author.example/LicensesDialog",
			"Copyright 2013-2016 Jane Doe",
			new Index(0));
}
