package fr.pcsoft.wdjava.ui.champs.image;

import fr.pcsoft.wdjava.ui.WDElementUI;

/* Stand-in for the missing runtime, written from its callers. */
/** An image control: its value is the image's path. Its setters keep nothing. */
public class WDChampImage extends WDElementUI {
	public void setAnimationInitiale(boolean b) {
	}

	public void setChargementEnTacheDeFond(boolean b) {
	}

	public void setOrientationExif(boolean b) {
	}

	public void setPCodeMultitouch(boolean b) {
	}

	public void setParamAnimation(int a, int b, boolean c, int d, boolean e, boolean f) {
	}

	public void setParamImage(int a, int b, boolean c, int d) {
	}

	public void setSymetrie(int a) {
	}

	public void setTransparence(int a) {
	}

	public void setZoneClicage(boolean b) {
	}
}
