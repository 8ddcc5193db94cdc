package stubs.server;

/*
 * Stand-in replacement for the app's missing back-end server. It serves every call listed in
 * shared/server-contract.md, computing each answer from its data file (<dataDir>/dades.properties)
 * and from its own state (shifts, incidents, materials, photos, GPS positions, clock-in errors).
 *
 * The app sends query values unencoded (spaces included), so requests are read by hand on a plain
 * ServerSocket: the target runs from the first space to the last " HTTP/", and may be absolute-form
 * (the hard-coded central host reaches this server as an HTTP proxy) or origin-form.
 * Every application error is a 200 answer with an XML body; answers are ISO-8859-1.
 */

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Servidor {

	private static final String XML = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>";

	private final ServerSocket socket;
	private final Path dir;
	private final Dades dades;
	private volatile boolean verbos;
	private Thread fil;

	// State recorded from the requests (guarded by this).
	private final Set<String> tornsOberts = new HashSet<>();
	private final Map<String, List<String>> incidencies = new LinkedHashMap<>();
	private final List<String> materials = new ArrayList<>();
	private final List<String> fotos = new ArrayList<>();
	private final List<String> gps = new ArrayList<>();
	private final List<String> errorsFitxatge = new ArrayList<>();

	private Servidor(ServerSocket socket, Path dir, Dades dades) {
		this.socket = socket;
		this.dir = dir;
		this.dades = dades;
	}

	// ---------------------------------------------------------------- lifecycle

	/** Binds 127.0.0.1:port (0 = a free port) and serves in a background daemon thread. */
	public static Servidor inicia(int port, Path dataDir) throws IOException {
		Dades d = new Dades(dataDir);
		ServerSocket ss = new ServerSocket();
		ss.setReuseAddress(true);
		ss.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
		Servidor s = new Servidor(ss, dataDir, d);
		Thread t = new Thread(s::accepta, "servidor-" + ss.getLocalPort());
		t.setDaemon(true);
		s.fil = t;
		t.start();
		return s;
	}

	public int port() {
		return socket.getLocalPort();
	}

	public void atura() {
		try {
			socket.close();
			// a connection may still be accepted until the accepting thread has left accept()
			fil.join(5000);
		} catch (IOException e) {
			// already closed
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/server/dades");
		Servidor s = inicia(port, dir);
		s.verbos = true;
		System.out.println("Servidor escoltant a 127.0.0.1:" + s.port());
		Thread.currentThread().join();
	}

	// ---------------------------------------------------------------- state for tests

	public synchronized boolean tornObert(String empleat) {
		return tornsOberts.contains(empleat);
	}

	/** Texts received by act_incidencies for an appointment (agenda), as sent. */
	public synchronized List<String> incidencies(String agenda) {
		return new ArrayList<>(incidencies.getOrDefault(agenda, List.of()));
	}

	/** Each registered item as "empleat|tasca|magatzem|codi|qtt" (magatzem empty when not sent). */
	public synchronized List<String> materialsRegistrats() {
		return new ArrayList<>(materials);
	}

	/** Paths of the stored photos (under dataDir/rebudes/). */
	public synchronized List<String> fotosRebudes() {
		return new ArrayList<>(fotos);
	}

	/** Each position as "empleat|latitut|longitut". */
	public synchronized List<String> posicionsGps() {
		return new ArrayList<>(gps);
	}

	/** The dades of each error_fitxada, as sent. */
	public synchronized List<String> errorsFitxatge() {
		return new ArrayList<>(errorsFitxatge);
	}

	// ---------------------------------------------------------------- HTTP

	private void accepta() {
		while (!socket.isClosed()) {
			try {
				Socket c = socket.accept();
				Thread t = new Thread(() -> atenConnexio(c), "servidor-connexio");
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				// socket closed, or one failed accept
			}
		}
	}

	private record Resposta(int estat, String tipus, byte[] cos) {}

	private void atenConnexio(Socket c) {
		try (c) {
			c.setSoTimeout(60000);
			InputStream in = new BufferedInputStream(c.getInputStream());
			String linia = textLinia(llegeixLinia(in));
			if (linia == null || linia.isEmpty())
				return;
			Map<String, String> capcaleres = new HashMap<>();
			String h;
			while ((h = llegeixLinia(in)) != null && !h.isEmpty()) {
				int p = h.indexOf(':');
				if (p > 0)
					capcaleres.put(h.substring(0, p).trim().toLowerCase(Locale.ROOT), h.substring(p + 1).trim());
			}
			int sp = linia.indexOf(' ');
			String metode = sp < 0 ? linia : linia.substring(0, sp);
			String target = "";
			if (sp >= 0) {
				int fi = linia.lastIndexOf(" HTTP/");
				target = fi > sp ? linia.substring(sp + 1, fi) : linia.substring(sp + 1);
			}
			byte[] cos = llegeixCos(in, capcaleres);
			if (verbos)
				System.out.println(metode + " " + target + (cos.length > 0 ? " [" + cos.length + " bytes]" : ""));
			Resposta r;
			try {
				r = aten(metode, target, cos);
			} catch (RuntimeException | IOException e) {
				r = xml(dades(tag("RESULTAT", "99") + tag("ERROR", "Error interno del servidor: " + e.getClass().getSimpleName())));
			}
			escriuResposta(c.getOutputStream(), r);
		} catch (IOException e) {
			// client went away
		}
	}

	private static String llegeixLinia(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		int x;
		while ((x = in.read()) != -1 && x != '\n')
			b.write(x);
		if (x == -1 && b.size() == 0)
			return null;
		String s = b.toString(StandardCharsets.ISO_8859_1);
		return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
	}

	/**
	 * The JDK's HTTP client writes non-ASCII characters of a URL as UTF-8: read the request line as
	 * UTF-8 when it is valid UTF-8, else as Latin-1.
	 */
	private static String textLinia(String latin1) {
		if (latin1 == null)
			return null;
		try {
			return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(latin1.getBytes(StandardCharsets.ISO_8859_1))).toString();
		} catch (CharacterCodingException e) {
			return latin1;
		}
	}

	private static byte[] llegeixCos(InputStream in, Map<String, String> capcaleres) throws IOException {
		if ("chunked".equalsIgnoreCase(capcaleres.getOrDefault("transfer-encoding", ""))) {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			while (true) {
				String mida = llegeixLinia(in);
				if (mida == null)
					break;
				int n = Integer.parseInt(mida.split(";")[0].trim(), 16);
				if (n == 0) {
					while ((mida = llegeixLinia(in)) != null && !mida.isEmpty()) {
						// trailers
					}
					break;
				}
				b.write(in.readNBytes(n));
				llegeixLinia(in);
			}
			return b.toByteArray();
		}
		String cl = capcaleres.get("content-length");
		if (cl == null)
			return new byte[0];
		return in.readNBytes(Integer.parseInt(cl.trim()));
	}

	private static void escriuResposta(OutputStream out, Resposta r) throws IOException {
		String cap = "HTTP/1.1 " + r.estat() + (r.estat() == 200 ? " OK" : " Not Found") + "\r\n"
				+ "Content-Type: " + r.tipus() + "\r\n"
				+ "Content-Length: " + r.cos().length + "\r\n"
				+ "Connection: close\r\n\r\n";
		out.write(cap.getBytes(StandardCharsets.ISO_8859_1));
		out.write(r.cos());
		out.flush();
	}

	// ---------------------------------------------------------------- routing

	private Resposta aten(String metodeHttp, String target, byte[] cos) throws IOException {
		String t = target;
		int esquema = t.indexOf("://");
		if (esquema > 0 && esquema < 8) { // absolute-form: drop scheme and host
			int barra = t.indexOf('/', esquema + 3);
			t = barra < 0 ? "/" : t.substring(barra);
		}
		while (t.startsWith("//"))
			t = t.substring(1);
		String cami = t, query = "";
		int q = t.indexOf('?');
		if (q >= 0) {
			cami = t.substring(0, q);
			query = t.substring(q + 1);
		}
		switch (cami.toLowerCase(Locale.ROOT)) {
			case "/obtenerinfo.php": // the login comes as a form in the body of a POST
				return xml(obtenerInfo(parametres(metodeHttp.equals("POST") ? new String(cos, StandardCharsets.ISO_8859_1) : query)));
			case "/":
			case "/probe.html":
				return new Resposta(200, "text/html; charset=ISO-8859-1", latin1("<html><body>OK</body></html>"));
			case "/executarfitxarapp.asp":
				return xml(executa(parametres(query)));
			case "/executarfitxarapp_post.asp":
				return xml(executaPost(new String(cos, StandardCharsets.ISO_8859_1), parametres(query)));
			case "/executarfitxarappfoto.asp":
				return xml(foto(cos));
			default:
				return fitxer(cami.substring(1));
		}
	}

	private Resposta fitxer(String nom) throws IOException {
		Path f = dir.resolve("generats").resolve(nom);
		if (!nom.matches("[A-Za-z0-9_][A-Za-z0-9_.-]*") || !Files.isRegularFile(f))
			return new Resposta(404, "text/xml; charset=ISO-8859-1", latin1(XML + dades(tag("ERROR", "Fichero no encontrado"))));
		return new Resposta(200, "application/octet-stream", Files.readAllBytes(f));
	}

	/** Splits on '&' and the first '=', without any decoding; a piece that is not "name=" joins the previous value. */
	private static Map<String, String> parametres(String query) {
		Map<String, String> r = new LinkedHashMap<>();
		String darrer = null;
		for (String tros : query.split("&", -1)) {
			if (tros.isEmpty())
				continue;
			int ig = tros.indexOf('=');
			String nom = ig < 0 ? null : tros.substring(0, ig);
			if (nom != null && nom.matches("[A-Za-z_][A-Za-z0-9_]*")) {
				r.put(nom, tros.substring(ig + 1));
				darrer = nom;
			} else if (darrer != null) {
				r.put(darrer, r.get(darrer) + "&" + tros);
			}
		}
		return r;
	}

	// ---------------------------------------------------------------- ObtenerInfo.php

	private String obtenerInfo(Map<String, String> p) {
		if (p.containsKey("aplicaciones"))
			return dades(tag("VERSION", dades.versio));
		String u = URLDecoder.decode(p.getOrDefault("usuario", ""), StandardCharsets.UTF_8).trim();
		String pw = URLDecoder.decode(p.getOrDefault("password", ""), StandardCharsets.UTF_8).trim();
		if (!u.equals(dades.usuari) || !pw.equals(dades.password) || u.isEmpty())
			return dades("<EMPRESA>" + tag("IP_EXTERNA", "") + "</EMPRESA>");
		StringBuilder e = new StringBuilder();
		e.append(tag("IP_EXTERNA", "127.0.0.1")).append(tag("PUERTO_IP_EXTERNA", "" + port()));
		e.append(tag("IP_INTERNA", "127.0.0.1")).append(tag("PUERTO_IP_INTERNA", "" + port()));
		for (int i = 1; i <= 5; i++)
			e.append(tag("NOMBRE_WIFI_" + i, i <= dades.wifi.size() ? dades.wifi.get(i - 1) : ""));
		e.append(tag("TIEMPO_ENVIO_GPS_FICHAJES", "" + dades.segGps));
		e.append(tag("TIEMPO_COMPROBACION_MENSAJES", "" + dades.segMissatges));
		e.append(tag("TELEFONO", dades.telefon)).append(tag("ENLACE_ALTERNATIVO", dades.alt));
		e.append(tag("DIST_MAX", "" + dades.distMax));
		return dades("<EMPRESA>" + e + "</EMPRESA>");
	}

	// ---------------------------------------------------------------- executarfitxarapp.asp

	private String executa(Map<String, String> p) throws IOException {
		String metode = p.getOrDefault("metode", "");
		String empleat = p.getOrDefault("empleat", "");
		Dades.Empleat emp = dades.empleatsPerClau.get(empleat);
		switch (metode) {
			case "validar_usuari": {
				Dades.Empleat e = dades.empleatsPerUsuari.get(p.getOrDefault("usuari", "").trim());
				if (e == null)
					return resultat("1", "Usuario no informado");
				return dades(tag("RESULTAT", "0") + tag("ERROR", "") + tag("CLAU", e.clau()));
			}
			case "marcada_entrada_xml":
				if (emp != null && !emp.presencia())
					return resultat("2", "");
				synchronized (this) {
					return resultat(tornsOberts.contains(empleat) ? "1" : "0", "");
				}
			case "iniciar_presencia":
				if (emp == null)
					return resultat("1", "Empleado desconocido: " + empleat);
				if (!emp.presencia())
					return resultat("2", "El empleado no tiene control de presencia");
				synchronized (this) {
					if (!tornsOberts.add(empleat))
						return resultat("3", "Ya existe una entrada registrada");
				}
				return resultat("0", "");
			case "finalitzar_presencia":
				synchronized (this) {
					if (!tornsOberts.remove(empleat))
						return resultat("1", "No existe ninguna entrada abierta para el empleado " + empleat);
				}
				return resultat("0", "");
			case "magatzems": {
				StringBuilder b = new StringBuilder();
				dades.magatzems.forEach((k, nom) -> b.append("<MAG>").append(tag("CLAU", k)).append(tag("NOM", nom)).append("</MAG>"));
				return dades(tag("RESULTAT", "0") + tag("ERROR", "") + "<MAGATZEMS>" + b + "</MAGATZEMS>");
			}
			case "obtenir_codis_neteja": {
				StringBuilder b = new StringBuilder();
				for (Dades.Material m : dades.materials.values())
					b.append("<CODI>").append(tag("CLAU", m.codi())).append(tag("NOM", m.nom())).append("</CODI>");
				return dades(tag("RESULTAT", "0") + tag("ERROR", "") + "<CODIS>" + b + "</CODIS>");
			}
			case "obtenir_codi": {
				Dades.Material m = dades.perCodiBarres(p.getOrDefault("codi_barres", "").trim());
				return dades(tag("RESULTAT", "0") + tag("ERROR", "") + tag("CODI", m == null ? "" : m.codi())
						+ tag("NOM_CODI", m == null ? "" : m.nom()) + tag("BARINT", m == null ? "" : m.barInt())
						+ tag("BAREXT", m == null ? "" : m.barExt()));
			}
			case "act_incidencies": {
				String agenda = p.getOrDefault("agenda", "").trim();
				String text = URLDecoder.decode(p.getOrDefault("incidencies", ""), StandardCharsets.UTF_8);
				if (!dades.cites.containsKey(agenda))
					return resultat("1", "No existe la cita " + agenda);
				if (dades.mailGestio.isEmpty())
					return resultat("3", "No existe configuracion del email");
				synchronized (this) {
					incidencies.computeIfAbsent(agenda, k -> new ArrayList<>()).add(text);
				}
				return resultat("0", "");
			}
			case "guardar_posicio_gps":
				if (emp == null)
					return resultat("1", "Empleado desconocido: " + empleat);
				synchronized (this) {
					gps.add(empleat + "|" + p.getOrDefault("latitut", "") + "|" + p.getOrDefault("longitut", ""));
				}
				return resultat("0", "");
			case "obtenir_mail_gestio":
				if (dades.mailGestio.isEmpty())
					return resultat("1", "No existe configuracion del email");
				return dades(tag("RESULTAT", "0") + tag("ERROR", "") + tag("MAIL", dades.mailGestio));
			case "generar_info_ele": {
				Dades.Cita c = dades.cites.get(p.getOrDefault("cita", "").trim());
				if (c == null || c.pdfPagines() <= 0)
					return dades(tag("RESULTAT_OPE", "0") + tag("ERROR", "No existe informacion adicional") + tag("FITXER", ""));
				String nom = "info_" + c.id() + ".pdf";
				desa(nom, Fitxers.pdf("Informacion adicional de la cita " + c.id(), c.pdfPagines()));
				return dades(tag("RESULTAT_OPE", "1") + tag("ERROR", "") + tag("FITXER", nom));
			}
			case "generar_foto_totes":
			case "generar_foto_ele": {
				Dades.Cita c = dades.cites.get(p.getOrDefault("cita", "").trim());
				if (c == null)
					return resultatOpe("1", ""); // the app has its own text for each code
				if (c.fotos() <= 0)
					return resultatOpe("2", "");
				String nom;
				if (metode.equals("generar_foto_ele")) {
					nom = "ele_" + c.id() + ".jpg";
					desa(nom, Fitxers.jpeg("Elemento de la cita " + c.id(), c.id().hashCode()));
				} else {
					nom = "fotos_" + c.id() + ".zip";
					List<String> noms = new ArrayList<>();
					List<byte[]> imatges = new ArrayList<>();
					for (int i = 1; i <= c.fotos(); i++) {
						noms.add("foto_" + c.id() + "_" + i + ".jpg");
						imatges.add(Fitxers.jpeg("Foto " + i + " de la cita " + c.id(), c.id().hashCode() * 31L + i));
					}
					desa(nom, Fitxers.zip(noms, imatges));
				}
				return dades(tag("RESULTAT_OPE", "0") + tag("ERROR", "") + tag("FITXER", nom));
			}
			default:
				return resultat("99", "Metodo desconocido: " + metode);
		}
	}

	// ---------------------------------------------------------------- executarfitxarapp_post.asp

	private String executaPost(String cos, Map<String, String> query) {
		int d = cos.indexOf("dades=");
		String cap = d < 0 ? cos : cos.substring(0, d);
		String dd = d < 0 ? "" : cos.substring(d + "dades=".length());
		String metode = parametres(cap).getOrDefault("metode", query.getOrDefault("metode", ""));
		switch (metode) {
			case "materials_registrar":
				return materials(dd);
			case "error_fitxada":
				synchronized (this) {
					errorsFitxatge.add(dd);
				}
				return resultat("0", "");
			default:
				return resultat("99", "Metodo desconocido: " + metode);
		}
	}

	private static final Pattern ITEM = Pattern.compile("<ITEM>(.*?)</ITEM>", Pattern.DOTALL);

	private String materials(String dd) {
		String empleat = valor(dd, "EMPLEAT").trim(), tasca = valor(dd, "TASCA").trim(), magatzem = valor(dd, "MAGATZEM").trim();
		if (!dades.empleatsPerClau.containsKey(empleat))
			return resultat("1", "Empleado desconocido: " + empleat);
		if (!dades.tasques.contains(tasca))
			return resultat("1", "La tarea no existe: " + tasca);
		if (!magatzem.isEmpty() && !dades.magatzems.containsKey(magatzem))
			return resultat("1", "Almacen desconocido: " + magatzem);
		List<String> nous = new ArrayList<>();
		Matcher m = ITEM.matcher(dd);
		while (m.find()) {
			String codi = valor(m.group(1), "CODI").trim(), qtt = valor(m.group(1), "QTT").trim();
			if (!dades.materials.containsKey(codi))
				return resultat("1", "Codigo desconocido: " + codi);
			try {
				Double.parseDouble(qtt.replace(',', '.'));
			} catch (NumberFormatException e) {
				return resultat("1", "Cantidad incorrecta: " + qtt);
			}
			nous.add(empleat + "|" + tasca + "|" + magatzem + "|" + codi + "|" + qtt);
		}
		if (nous.isEmpty())
			return resultat("1", "No se ha recibido ningun material");
		synchronized (this) {
			materials.addAll(nous);
		}
		return resultat("0", "");
	}

	// ---------------------------------------------------------------- executarfitxarappfoto.asp

	private String foto(byte[] cos) throws IOException {
		byte[] marca = "&foto=".getBytes(StandardCharsets.ISO_8859_1);
		int i = cerca(cos, marca);
		String cap = new String(cos, 0, i < 0 ? cos.length : i, StandardCharsets.ISO_8859_1);
		Map<String, String> p = parametres(cap);
		String metode = p.getOrDefault("metode", "");
		if (!metode.equals("foto"))
			return resultatOpe("99", "Metodo desconocido: " + metode);
		String tasca = p.getOrDefault("tasca", "").trim(), desti = p.getOrDefault("desti", "").trim();
		if (!dades.tasques.contains(tasca))
			return resultatOpe("1", "La tarea no existe");
		if (!desti.matches("-?[0-9]+"))
			return resultatOpe("4", "No se ha definido el destino de la imagen");
		if (i < 0 || i + marca.length >= cos.length)
			return resultatOpe("6", "No se ha podido guardar la imagen");
		String nom = p.getOrDefault("nombre_foto", "");
		nom = nom.substring(Math.max(nom.lastIndexOf('/'), nom.lastIndexOf('\\')) + 1).replaceAll("[^A-Za-z0-9_.-]", "_");
		Path rebudes = dir.resolve("rebudes");
		Files.createDirectories(rebudes);
		Path f;
		synchronized (this) {
			f = rebudes.resolve((fotos.size() + 1) + "_" + tasca + "_" + desti + "_" + (nom.isEmpty() ? "foto.jpg" : nom));
			Files.write(f, Arrays.copyOfRange(cos, i + marca.length, cos.length));
			fotos.add(f.toAbsolutePath().toString());
		}
		return resultatOpe("0", "");
	}

	// ---------------------------------------------------------------- helpers

	private void desa(String nom, byte[] contingut) throws IOException {
		Path gen = dir.resolve("generats");
		Files.createDirectories(gen);
		Path tmp = Files.createTempFile(gen, "tmp", ".part");
		Files.write(tmp, contingut);
		Files.move(tmp, gen.resolve(nom), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
	}

	private static int cerca(byte[] b, byte[] m) {
		outer:
		for (int i = 0; i + m.length <= b.length; i++) {
			for (int j = 0; j < m.length; j++)
				if (b[i + j] != m[j])
					continue outer;
			return i;
		}
		return -1;
	}

	private static String valor(String text, String tag) {
		int a = text.indexOf("<" + tag + ">");
		if (a < 0)
			return "";
		a += tag.length() + 2;
		int b = text.indexOf("</" + tag + ">", a);
		return b < 0 ? "" : text.substring(a, b);
	}

	private static String resultat(String codi, String error) {
		return dades(tag("RESULTAT", codi) + tag("ERROR", error));
	}

	private static String resultatOpe(String codi, String error) {
		return dades(tag("RESULTAT_OPE", codi) + tag("ERROR", error));
	}

	private static String dades(String cos) {
		return "<DADES>" + cos + "</DADES>";
	}

	/** A tag with its value; echoed text loses '<', '>' and '&' (the app reads no entities). */
	private static String tag(String nom, String valor) {
		return "<" + nom + ">" + valor.replaceAll("[<>&]", " ") + "</" + nom + ">";
	}

	private static Resposta xml(String cos) {
		return new Resposta(200, "text/xml; charset=ISO-8859-1", latin1(XML + cos));
	}

	private static byte[] latin1(String s) {
		return s.getBytes(StandardCharsets.ISO_8859_1);
	}
}
