package com.mycompany.fitxades_5estrelles.wdgen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** espera_global: the wait for a request in flight, that the procedures rest on. */
public class EsperaTest extends ProvaApp {
	@Test
	public void esperaFinsAlTempsMaxim() {
		arrenca();
		assertTrue(GWDCPCOL_GlobalProcedures.fWD_espera_global().getBoolean());

		// A request still in flight: the wait gives up once gnSegons_Timeout seconds have gone by.
		GWDPFitxades_5estrelles.vWD_gbComunicant.setValeur(true);
		GWDPFitxades_5estrelles.vWD_gnSegons_Timeout.setValeur(1);
		long inici = System.nanoTime();
		assertFalse(GWDCPCOL_GlobalProcedures.fWD_espera_global().getBoolean());
		long ms = (System.nanoTime() - inici) / 1_000_000;
		assertTrue(ms >= 1000 && ms < 5000);
	}
}
