package stubs;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Stand-in for the phone and the person holding it (not a rebuilt device). The stand-in runtime
 * writes here what the app shows and reads here what the person answers and what the device
 * reports. Tests and tries set these fields; the app itself never reads them.
 */
public final class Appareil {
	/** Each thing shown, in order, as "kind: text" (toast, info, erreur, dialogue, ouinon, saisie, attente, appli, pdf). */
	public static final List<String> messages = new ArrayList<>();
	/** The person's next answers to dialogue, ouiNon (1 yes, 0 no) and saisie. */
	public static final Deque<Integer> reponses = new ArrayDeque<>();
	/** What the camera reads next for a barcode capture; empty means the capture is cancelled. */
	public static final Deque<String> codesBarres = new ArrayDeque<>();
	/** 1 Wi-Fi, 2 mobile, 3 none. */
	public static int connexion = 1;
	public static int etatWifi = 1;
	/** Mobile network generation as reseauMobileInfoConnexion reports it (2, 3, 4 or 0 unknown). */
	public static int reseauMobile = 4;
	public static boolean gpsActif = true;
	public static double latitude = 41.3874;
	public static double longitude = 2.1686;
	public static String numSerie = "SN-0001";
	public static String adresseMac = "02:00:00:aa:bb:cc";
	public static int versionAndroid = 14;
	public static String modele = "Pixel 7";
	public static boolean programmeFini = false;
	/** Called by the runtime when the connection changes (the procedure internetConnecte registered). */
	public static Runnable surChangementConnexion;

	private Appareil() {
	}

	/** Changes the connection as Android would, and tells the app as Android does. */
	public static void setConnexion(int type) {
		connexion = type;
		if (surChangementConnexion != null) {
			surChangementConnexion.run();
		}
	}

	public static void dit(String kind, String text) {
		messages.add(kind + ": " + text);
	}

	/** Back to a phone on Wi-Fi with GPS on, nothing shown and nothing queued. */
	public static void reinitialise() {
		messages.clear();
		reponses.clear();
		codesBarres.clear();
		connexion = 1;
		etatWifi = 1;
		reseauMobile = 4;
		gpsActif = true;
		latitude = 41.3874;
		longitude = 2.1686;
		numSerie = "SN-0001";
		adresseMac = "02:00:00:aa:bb:cc";
		versionAndroid = 14;
		modele = "Pixel 7";
		programmeFini = false;
		surChangementConnexion = null;
	}
}
