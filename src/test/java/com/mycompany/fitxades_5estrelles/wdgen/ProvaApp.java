package com.mycompany.fitxades_5estrelles.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.Appareil;
import stubs.server.Servidor;

/**
 * Runs the app as Android does (the launcher activity) on a phone on Wi-Fi, with the replacement
 * server on a free loopback port. The hard-coded central host reaches that server as an HTTP proxy.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ProvaApp {
	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	protected Servidor servidor;

	private final ProxySelector selectorOriginal = ProxySelector.getDefault();

	@Before
	public void iniciaServidor() throws IOException {
		Path dades = carpeta.newFolder("dades").toPath();
		Files.copy(Paths.get("stubs/server/dades/dades.properties"), dades.resolve("dades.properties"));
		servidor = Servidor.inicia(0, dades);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", Integer.toString(servidor.port()));
		Appareil.reinitialise();
	}

	@After
	public void aturaServidor() {
		servidor.atura();
		ProxySelector.setDefault(selectorOriginal);
	}

	/** Hands each address the app connects to, from now to the end of the test, to mira first. */
	protected void miraAdreces(Consumer<URI> mira) {
		ProxySelector.setDefault(new ProxySelector() {
			@Override
			public List<Proxy> select(URI uri) {
				mira.accept(uri);
				return selectorOriginal.select(uri);
			}

			@Override
			public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
				selectorOriginal.connectFailed(uri, sa, ioe);
			}
		});
	}

	/** Restarts the server with one value of its data file changed. */
	protected void canviaDades(String clau, String valor) throws IOException {
		servidor.atura();
		Path dades = carpeta.getRoot().toPath().resolve("dades");
		java.util.Properties p = new java.util.Properties();
		try (java.io.Reader r = Files.newBufferedReader(dades.resolve("dades.properties"), java.nio.charset.StandardCharsets.ISO_8859_1)) {
			p.load(r);
		}
		p.setProperty(clau, valor);
		try (java.io.Writer w = Files.newBufferedWriter(dades.resolve("dades.properties"), java.nio.charset.StandardCharsets.ISO_8859_1)) {
			p.store(w, null);
		}
		servidor = Servidor.inicia(servidor.port(), dades);
	}

	/** Starts the app through its launcher, as Android does. */
	protected GWDPFitxades_5estrelles arrenca() {
		Robolectric.buildActivity(GWDPFitxades_5estrelles.WDLanceur.class).setup();
		return GWDPFitxades_5estrelles.getInstance();
	}

	/** Starts the app, loads its configuration, logs the company in and validates the employee "ana". */
	protected GWDPFitxades_5estrelles arrencaIEntra() {
		GWDPFitxades_5estrelles app = arrenca();
		GWDCPCOL_GlobalProcedures.fWD_carregarConfig_global();
		GWDCPCOL_GlobalProcedures.fWD_autenticacio_global(new WDChaineU("empresa"), new WDChaineU("secret"));
		GWDCPCOL_GlobalProcedures.fWD_validarUsuari_global(new WDChaineU("ana"));
		Appareil.messages.clear();
		return app;
	}

	/** The last thing shown to the person, or "" when nothing was. */
	protected static String darrerMissatge() {
		return Appareil.messages.isEmpty() ? "" : Appareil.messages.get(Appareil.messages.size() - 1);
	}
}
