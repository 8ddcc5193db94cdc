/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Real HTTP requests through HttpURLConnection, so the JVM's proxy settings apply. An address
 * without a scheme is http. Bodies sent and received are Latin-1 (one byte a character).
 * Success is an HTTP 2xx answer; the answer is then kept for HTTPDonneResultat, or written
 * to the file HTTPDestination named (that naming serves one request only).
 */
public class WDAPIHttp {
	private static final int TIMEOUT_DEFAUT = 20000;
	private static int timeout = TIMEOUT_DEFAUT;
	private static String destination;
	private static String resultat = "";

	static {
		WDProjet.ajouterReinitialisation(() -> {
			timeout = TIMEOUT_DEFAUT;
			destination = null;
			resultat = "";
		});
	}

	private WDAPIHttp() {
	}

	/** The file the next request's answer is written to. */
	public static void HTTPDestination(String chemin) {
		destination = chemin;
	}

	/** The last request's answer ("" after a failure or when it went to a file). */
	public static WDObjet HTTPDonneResultat() {
		return new WDChaineA(resultat);
	}

	/** A GET request. */
	public static WDObjet HTTPRequete(String url) {
		return requete(url, "", "");
	}

	/** A request with data of that content type: POST when there is data (the app gives no user agent nor extra header). */
	public static WDObjet HTTPRequete(String url, String agent, WDObjet entetes, WDObjet donnees, String typeContenu) {
		return requete(url, donnees.getString(), typeContenu);
	}

	/** The connection and read timeout, in milliseconds. */
	public static void HTTPTimeout(WDObjet millisecondes) {
		timeout = millisecondes.getInt();
	}

	private static WDObjet requete(String url, String donnees, String typeContenu) {
		String fichier = destination;
		destination = null;
		resultat = "";
		if (!url.matches("(?s)^[A-Za-z][A-Za-z0-9+.-]*://.*")) {
			url = "http://" + url;
		}
		HttpURLConnection c = null;
		try {
			c = (HttpURLConnection) new URL(url).openConnection();
			c.setConnectTimeout(timeout);
			c.setReadTimeout(timeout);
			if (!donnees.isEmpty()) {
				c.setRequestMethod("POST");
				c.setDoOutput(true);
				if (!typeContenu.isEmpty()) {
					c.setRequestProperty("Content-Type", typeContenu);
				}
				byte[] corps = donnees.getBytes(StandardCharsets.ISO_8859_1);
				c.setFixedLengthStreamingMode(corps.length);
				try (OutputStream out = c.getOutputStream()) {
					out.write(corps);
				}
			}
			int statut = c.getResponseCode();
			if (statut < 200 || statut > 299) {
				InputStream err = c.getErrorStream();
				if (err != null) {
					err.readAllBytes();
					err.close();
				}
				return WDAPIFichier.echec("HTTP " + statut + " " + c.getResponseMessage() + " : " + url);
			}
			byte[] corps;
			try (InputStream in = c.getInputStream()) {
				corps = in.readAllBytes();
			}
			if (fichier != null) {
				Files.write(new File(fichier).toPath(), corps);
			} else {
				resultat = new String(corps, StandardCharsets.ISO_8859_1);
			}
			return WDAPIFichier.reussite();
		} catch (IOException | RuntimeException e) {
			return WDAPIFichier.echec("Requête HTTP impossible sur " + url + " : " + e);
		} finally {
			if (c != null) {
				c.disconnect();
			}
		}
	}
}
