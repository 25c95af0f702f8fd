/*
 * Stand-in server for tries and tests. It replaces the public translate endpoint that
 * repositories/TranslationRepository.kt calls:
 *   GET /translate_a/single?client=gtx&sl=<src>&tl=<tgt>&dt=t&q=<text>&ie=UTF-8&oe=UTF-8
 *
 * It does the real work, word by word, from Debian's FreeDict dictionaries (packages
 * dict-freedict-<src>-<tgt>, files <dir>/freedict-<src>-<tgt>.index and .dict.dz; <dir> is
 * /usr/share/dictd unless the system property "stubs.freedict.dir" says otherwise):
 *  - language codes: "en", "en-US", "en_US", "eng" are all accepted; the part before '-'/'_' is
 *    mapped to FreeDict's ISO 639-3 code (en->eng, fr->fra, de->deu, es->spa, ...); "auto" or an
 *    empty sl means English.
 *  - three- and two-word phrases are looked up before single words ("good morning" -> "bonjour");
 *    an English word that is not a headword is retried with its WordNet base forms (extjwnl, e.g.
 *    "houses" -> "house"); the first item of the first sense line is taken (numbering,
 *    <grammar>, [notes], (remarks) and {refs} removed), except that when the opposite pair is
 *    installed too, the first sense head that translates back to the word wins (eng-fra "cat":
 *    "chat" rather than "mégère"); the word's capitalisation is carried over.
 *  - words that are not found, numbers, spaces and punctuation (also the app's masking markers
 *    "^~^", "!^" and "~~") pass through unchanged.
 *  - CHOICE for a pair with no installed dictionary: if src->eng and eng->tgt are both installed
 *    the text is translated through English; otherwise the text passes through unchanged with
 *    HTTP 200 (so the app still shows output). sl == tl also passes through.
 *
 * Response (application/json, UTF-8), shaped like the public service for dt=t and exactly what
 * TranslationRepository.parseResult reads: element 0 is an array of sentence segments
 * [translatedSegment, originalSegment, null, null, 10] whose element 0 is concatenated; the last
 * element is [[srcLang], null, [1.0], [srcLang]] (read only when parseResult's isAuto is true):
 *   [[["bonjour","good morning",null,null,10]],null,"en",null,null,null,1.0,[],[["en"],null,[1.0],["en"]]]
 * A request without q answers 400 with {"error":..}.
 * The server is a LenientHttpServer (same package): like the public service it takes queries that
 * leave UTF-8 bytes and '^' markers raw, which the plain JDK server refuses with
 * "400 URISyntaxException".
 */
package stubs.servers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.DataFormatException;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;

public final class TranslateServer {

    public static final int DEFAULT_PORT = 8082;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** Loaded dictionaries per "src-tgt" (empty when not installed). */
    private static final Map<String, Optional<FreeDict>> DICTS = new ConcurrentHashMap<>();

    private TranslateServer() {
    }

    /** Starts the server on host:port (port 0 picks a free port) and returns it, started. */
    public static HttpServer start(String host, int port) throws IOException {
        // Lenient front: a query with raw UTF-8 and '^' (the app's masking), which the public
        // service takes, would be refused by the plain JDK server with 400 before any handler runs.
        HttpServer server = LenientHttpServer.create(new InetSocketAddress(host, port));
        server.createContext("/translate_a/single", TranslateServer::handle);
        server.createContext("/", ex -> {
            send(ex, 404, error("Not found: " + ex.getRequestURI().getPath()));
            ex.close();
        });
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "translate-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        HttpServer server = start("127.0.0.1", port);
        InetSocketAddress a = server.getAddress();
        System.out.println("TranslateServer listening on http://" + a.getHostString() + ":" + a.getPort()
                + "/translate_a/single");
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> params = parseQuery(ex.getRequestURI().getRawQuery());
            // Only q, sl and tl are read. Parameters such as client, dt, ie and oe are ignored, so
            // the reply always has the dt=t shape, unlike the public service, whose reply depends
            // on dt.
            String q = params.get("q");
            if (q == null) {
                send(ex, 400, error("missing parameter q"));
                return;
            }
            String sl = params.getOrDefault("sl", "auto");
            String tl = params.getOrDefault("tl", "en");
            String src = toFreeDictCode(sl);
            String tgt = toFreeDictCode(tl);
            if (src.isEmpty()) {
                src = "eng";
            }
            JsonArray segments = new JsonArray();
            for (String sentence : splitSentences(q)) {
                JsonArray seg = new JsonArray();
                seg.add(translate(sentence, src, tgt));
                seg.add(sentence);
                seg.add(JsonNull.INSTANCE);
                seg.add(JsonNull.INSTANCE);
                seg.add(10);
                segments.add(seg);
            }
            // With sl=auto the reported source language is always "en", taken from isoOf, and
            // never detected from q as the public service does.
            String srcIso = isoOf(sl);
            JsonArray body = new JsonArray();
            body.add(segments);
            body.add(JsonNull.INSTANCE);
            body.add(srcIso);
            body.add(JsonNull.INSTANCE);
            body.add(JsonNull.INSTANCE);
            body.add(JsonNull.INSTANCE);
            // The confidence here and in the detection array is always 1.0 rather than measured.
            body.add(1.0);
            body.add(new JsonArray());
            JsonArray detected = new JsonArray();
            JsonArray langs = new JsonArray();
            langs.add(srcIso);
            detected.add(langs);
            detected.add(JsonNull.INSTANCE);
            JsonArray conf = new JsonArray();
            conf.add(1.0);
            detected.add(conf);
            JsonArray langs2 = new JsonArray();
            langs2.add(srcIso);
            detected.add(langs2);
            body.add(detected);
            send(ex, 200, body);
        } catch (RuntimeException e) {
            send(ex, 500, error(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    /**
     * Splits the raw query, whose text may come percent-encoded or raw; the
     * JDK server reads the request line as ISO-8859-1, so chars up to 0xFF are taken as the
     * original bytes (raw UTF-8), '+' is kept literally, and %XX is decoded as UTF-8.
     */
    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            out.putIfAbsent(decode(k), decode(v));
        }
        return out;
    }

    private static String decode(String s) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length() && isHex(s.charAt(i + 1)) && isHex(s.charAt(i + 2))) {
                bytes.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else if (c < 0x100) {
                bytes.write(c);
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                bytes.write(b, 0, b.length);
            }
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static boolean isHex(char c) {
        return Character.digit(c, 16) >= 0;
    }

    // ---------------------------------------------------------------- languages

    /** "en-US" -> "en"; "auto"/"" -> "en". */
    static String isoOf(String code) {
        String c = code == null ? "" : code.trim().toLowerCase(Locale.ROOT);
        c = c.split("[-_]", 2)[0];
        return c.isEmpty() || c.equals("auto") ? "en" : c;
    }

    /** Maps an app language code to FreeDict's three-letter code ("" when unknown). */
    static String toFreeDictCode(String code) {
        String c = isoOf(code);
        if (c.length() == 3) {
            return c;
        }
        switch (c) {
            case "iw":
                return "heb";
            case "in":
                return "ind";
            case "ji":
                return "yid";
            case "nb":
            case "no":
                return "nob";
            case "fil":
                return "fil";
            case "sw":
                return "swh";
            default:
                break;
        }
        try {
            return new Locale(c).getISO3Language();
        } catch (MissingResourceException e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- translation

    /** Translates text from FreeDict language src to tgt (see the header for the rules). */
    static String translate(String text, String src, String tgt) {
        if (src.equals(tgt) || tgt.isEmpty()) {
            return text;
        }
        FreeDict direct = dict(src, tgt);
        if (direct != null) {
            return translateWith(text, direct, src.equals("eng"));
        }
        if (!src.equals("eng") && !tgt.equals("eng")) {
            FreeDict toEng = dict(src, "eng");
            FreeDict fromEng = dict("eng", tgt);
            if (toEng != null && fromEng != null) {
                return translateWith(translateWith(text, toEng, false), fromEng, true);
            }
        }
        return text; // no dictionary for this pair: pass through unchanged
    }

    static FreeDict dict(String src, String tgt) {
        if (src.isEmpty() || tgt.isEmpty()) {
            return null;
        }
        String key = src + "-" + tgt;
        return DICTS.computeIfAbsent(key, k -> {
            File dir = new File(System.getProperty("stubs.freedict.dir", "/usr/share/dictd"));
            File index = new File(dir, "freedict-" + k + ".index");
            File data = new File(dir, "freedict-" + k + ".dict.dz");
            if (!data.isFile()) {
                data = new File(dir, "freedict-" + k + ".dict");
            }
            if (!index.isFile() || !data.isFile()) {
                return Optional.empty();
            }
            try {
                FreeDict d = new FreeDict(index, data);
                d.reverse = () -> dict(tgt, src);
                return Optional.of(d);
            } catch (IOException e) {
                return Optional.empty();
            }
        }).orElse(null);
    }

    /** Token: a word (letters/digits with inner ' or -) or a run of other characters. */
    private static List<String> tokenize(String text) {
        List<String> tokens = new ArrayList<>();
        int i = 0;
        int n = text.length();
        while (i < n) {
            int start = i;
            if (isWordChar(text.charAt(i))) {
                while (i < n) {
                    char c = text.charAt(i);
                    if (isWordChar(c)) {
                        i++;
                    } else if ((c == '\'' || c == '\u2019' || c == '-') && i + 1 < n
                            && isWordChar(text.charAt(i + 1))) {
                        i++;
                    } else {
                        break;
                    }
                }
            } else {
                while (i < n && !isWordChar(text.charAt(i))) {
                    i++;
                }
            }
            tokens.add(text.substring(start, i));
        }
        return tokens;
    }

    private static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || Character.getType(c) == Character.NON_SPACING_MARK
                || Character.getType(c) == Character.COMBINING_SPACING_MARK;
    }

    private static boolean isWord(String token) {
        return !token.isEmpty() && isWordChar(token.charAt(0));
    }

    private static boolean hasLetter(String token) {
        for (int i = 0; i < token.length(); i++) {
            if (Character.isLetter(token.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static String translateWith(String text, FreeDict dict, boolean english) {
        List<String> t = tokenize(text);
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < t.size()) {
            String tok = t.get(i);
            if (!isWord(tok) || !hasLetter(tok)) {
                out.append(tok);
                i++;
                continue;
            }
            boolean done = false;
            // phrases of three, then two words, separated by plain spaces
            for (int words = 3; words >= 2 && !done; words--) {
                int last = i + 2 * (words - 1);
                if (last >= t.size()) {
                    continue;
                }
                StringBuilder phrase = new StringBuilder(tok);
                boolean ok = true;
                for (int k = i + 1; k <= last; k += 2) {
                    if (!t.get(k).matches(" +") || !isWord(t.get(k + 1))) {
                        ok = false;
                        break;
                    }
                    phrase.append(' ').append(t.get(k + 1));
                }
                if (!ok) {
                    continue;
                }
                String tr = dict.translate(phrase.toString());
                if (tr != null) {
                    out.append(matchCase(tok, tr));
                    i = last + 1;
                    done = true;
                }
            }
            if (done) {
                continue;
            }
            String tr = dict.translate(tok);
            if (tr == null && english) {
                for (String base : englishBaseForms(tok)) {
                    tr = dict.translate(base);
                    if (tr != null) {
                        break;
                    }
                }
            }
            out.append(tr == null ? tok : matchCase(tok, tr));
            i++;
        }
        return out.toString();
    }

    /** Carries the source word's capitalisation over: "HOUSE" -> "MAISON", "House" -> "Maison". */
    private static String matchCase(String source, String tr) {
        if (tr.isEmpty()) {
            return tr;
        }
        boolean allUpper = source.length() > 1 && source.equals(source.toUpperCase(Locale.ROOT))
                && !source.equals(source.toLowerCase(Locale.ROOT));
        if (allUpper) {
            return tr.toUpperCase(Locale.ROOT);
        }
        if (Character.isUpperCase(source.charAt(0))) {
            return tr.substring(0, 1).toUpperCase(Locale.ROOT) + tr.substring(1);
        }
        return tr;
    }

    /** WordNet base forms of an English word (all parts of speech); empty if WordNet is absent. */
    private static List<String> englishBaseForms(String word) {
        try {
            net.sf.extjwnl.dictionary.Dictionary d = DictionaryServer.dictionary();
            List<String> forms = new ArrayList<>();
            synchronized (d) {
                for (net.sf.extjwnl.data.POS pos : net.sf.extjwnl.data.POS.getAllPOS()) {
                    for (String f : d.getMorphologicalProcessor().lookupAllBaseForms(pos,
                            word.toLowerCase(Locale.ROOT))) {
                        if (!forms.contains(f) && !f.equalsIgnoreCase(word)) {
                            forms.add(f);
                        }
                    }
                }
            }
            return forms;
        } catch (Throwable e) {
            return Collections.emptyList();
        }
    }

    /** Splits text after sentence ends (., !, ? followed by whitespace); whitespace stays with the sentence. */
    static List<String> splitSentences(String text) {
        List<String> out = new ArrayList<>();
        int start = 0;
        int i = 0;
        int n = text.length();
        while (i < n) {
            char c = text.charAt(i);
            if ((c == '.' || c == '!' || c == '?') && i + 1 < n && Character.isWhitespace(text.charAt(i + 1))) {
                int j = i + 1;
                while (j < n && Character.isWhitespace(text.charAt(j))) {
                    j++;
                }
                out.add(text.substring(start, j));
                start = j;
                i = j;
            } else {
                i++;
            }
        }
        if (start < n || out.isEmpty()) {
            out.add(text.substring(start));
        }
        return out;
    }

    // ---------------------------------------------------------------- FreeDict (dictd) files

    /** A dictd dictionary: .index (headword, base64 offset, base64 length) and .dict(.dz) data. */
    static final class FreeDict {
        private static final String B64 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

        /** normalized headword -> long (offset<<32 | length) or long[] of them, in index order. */
        private final Map<String, Object> index = new HashMap<>();
        private final DictData data;
        private final Map<String, Optional<String>> cache = new ConcurrentHashMap<>();
        /** The opposite pair (tgt-src), looked up lazily; its get() returns null when absent. */
        java.util.function.Supplier<FreeDict> reverse;

        FreeDict(File indexFile, File dataFile) throws IOException {
            for (String line : Files.readAllLines(indexFile.toPath(), StandardCharsets.UTF_8)) {
                String[] f = line.split("\t");
                if (f.length < 3) {
                    continue;
                }
                String key = normalize(f[0]);
                if (key.isEmpty() || key.startsWith("00database")) {
                    continue;
                }
                long packed = (b64(f[1]) << 32) | (b64(f[2]) & 0xffffffffL);
                Object old = index.get(key);
                if (old == null) {
                    index.put(key, packed);
                } else if (old instanceof Long) {
                    index.put(key, new long[] {(Long) old, packed});
                } else {
                    long[] a = (long[]) old;
                    long[] b = java.util.Arrays.copyOf(a, a.length + 1);
                    b[a.length] = packed;
                    index.put(key, b);
                }
            }
            data = new DictData(dataFile);
        }

        static long b64(String s) {
            long v = 0;
            for (int i = 0; i < s.length(); i++) {
                int d = B64.indexOf(s.charAt(i));
                if (d < 0) {
                    throw new IllegalArgumentException("bad dictd base64: " + s);
                }
                v = v * 64 + d;
            }
            return v;
        }

        /** Lower case; only letters, digits and single spaces kept (as the FreeDict index keys). */
        static String normalize(String s) {
            StringBuilder b = new StringBuilder();
            for (char c : s.toLowerCase(Locale.ROOT).toCharArray()) {
                if (isWordChar(c)) {
                    b.append(c);
                } else if (Character.isWhitespace(c) && b.length() > 0 && b.charAt(b.length() - 1) != ' ') {
                    b.append(' ');
                }
            }
            return b.toString().trim();
        }

        /** First translation of a word or phrase, or null. */
        String translate(String word) {
            String key = normalize(word);
            if (key.isEmpty()) {
                return null;
            }
            return cache.computeIfAbsent(key, k -> Optional.ofNullable(lookup(k))).orElse(null);
        }

        private String lookup(String key) {
            List<String> entries = entries(key);
            if (entries.isEmpty()) {
                return null;
            }
            // Candidates: the first item of every sense line, best entry first. The first one
            // that the reverse dictionary (tgt-src, when installed) translates back to the key
            // (any item of any sense) wins ("cat": "mégère" -> shrew, "chat" -> cat); otherwise
            // the best entry's first.
            List<String> candidates = new ArrayList<>();
            for (String entry : entries) {
                for (String c : senseHeads(entry)) {
                    if (!candidates.contains(c)) {
                        candidates.add(c);
                    }
                }
            }
            if (candidates.isEmpty()) {
                return null;
            }
            FreeDict rev = reverse == null ? null : reverse.get();
            if (rev != null && candidates.size() > 1) {
                for (String c : candidates) {
                    for (String e : rev.entries(normalize(c))) {
                        if (senseItems(e).stream().anyMatch(h -> normalize(h).equals(key))) {
                            return c;
                        }
                    }
                }
            }
            return candidates.get(0);
        }

        /**
         * The entries for a normalized key, best first: headword equal to the key (also without
         * normalizing), lower-case headword, most usage examples and cross references (the main
         * sense in the bigger dictionaries); then index order.
         */
        List<String> entries(String key) {
            Object v = index.get(key);
            if (v == null) {
                return Collections.emptyList();
            }
            long[] locs = v instanceof Long ? new long[] {(Long) v} : (long[]) v;
            List<String> texts = new ArrayList<>();
            List<Integer> scores = new ArrayList<>();
            for (long loc : locs) {
                String entry;
                try {
                    entry = data.read(loc >>> 32, (int) (loc & 0xffffffffL));
                } catch (IOException e) {
                    continue;
                }
                String head = entry.split("\n", 2)[0];
                int cut = head.indexOf(" /");
                String headword = (cut < 0 ? head : head.substring(0, cut)).trim();
                int score = 0;
                if (normalize(headword).equals(key)) {
                    score += 1000;
                }
                if (headword.toLowerCase(Locale.ROOT).equals(key)) {
                    score += 300;
                }
                if (headword.equals(headword.toLowerCase(Locale.ROOT))) {
                    score += 200;
                }
                int extras = 0;
                for (String l : entry.split("\n")) {
                    String s = l.trim();
                    if (s.startsWith("\"") || s.startsWith("see:")) {
                        extras++;
                    }
                }
                score += Math.min(extras, 100);
                int at = 0;
                while (at < scores.size() && scores.get(at) >= score) {
                    at++;
                }
                scores.add(at, score);
                texts.add(at, entry);
            }
            return texts;
        }

        /** From an entry's text: the first item of the first sense line, or null. */
        static String firstTranslation(String entry) {
            List<String> heads = senseHeads(entry);
            return heads.isEmpty() ? null : heads.get(0);
        }

        /** Every item of every sense line of an entry. */
        static List<String> senseItems(String entry) {
            List<String> out = new ArrayList<>();
            String[] lines = entry.split("\n");
            for (int i = 1; i < lines.length; i++) {
                String line = lines[i];
                if (line.isBlank() || Character.isWhitespace(line.charAt(0))) {
                    continue;
                }
                String s = stripBracketed(line.trim().replaceFirst("^\\d+\\.\\s*", ""));
                for (String item : s.split("[,;]")) {
                    String t = item.replace("...", " ").replace("\u2026", " ").trim();
                    if (!t.isEmpty()) {
                        out.add(t);
                    }
                }
            }
            return out;
        }

        /**
         * The first item of each sense line of an entry (line 0 is the headword with its
         * pronunciation; sense lines are not indented, may be numbered "1. "; indented lines are
         * examples, notes, synonyms and references).
         */
        static List<String> senseHeads(String entry) {
            List<String> out = new ArrayList<>();
            String[] lines = entry.split("\n");
            for (int i = 1; i < lines.length; i++) {
                String line = lines[i];
                if (line.isBlank() || Character.isWhitespace(line.charAt(0))) {
                    continue;
                }
                String s = line.trim().replaceFirst("^\\d+\\.\\s*", "");
                s = stripBracketed(s);
                for (String item : s.split("[,;]")) {
                    String t = item.replace("...", " ").replace("\u2026", " ").trim().replaceAll("\\s+", " ")
                            .replaceAll("[!?]+$", "").trim();
                    if (!t.isEmpty()) {
                        out.add(t);
                        break;
                    }
                }
            }
            return out;
        }

        private static String stripBracketed(String s) {
            StringBuilder b = new StringBuilder();
            int depth = 0;
            for (char c : s.toCharArray()) {
                if (c == '<' || c == '[' || c == '(' || c == '{') {
                    depth++;
                } else if ((c == '>' || c == ']' || c == ')' || c == '}') && depth > 0) {
                    depth--;
                } else if (depth == 0) {
                    b.append(c);
                }
            }
            return b.toString();
        }
    }

    /**
     * The .dict data. A dictzip file (gzip with an "RA" extra field listing chunk sizes) is read
     * chunk by chunk; any other gzip file is read whole with GZIPInputStream; a plain .dict as is.
     */
    static final class DictData {
        private byte[] plain;           // whole text, when not random access
        private byte[] compressed;      // dictzip file bytes
        private int chunkLen;
        private long[] chunkStarts;     // offset of each chunk's deflate data in compressed
        private int[] chunkSizes;
        private final Map<Integer, byte[]> chunkCache = Collections.synchronizedMap(
                new LinkedHashMap<Integer, byte[]>(64, 0.75f, true) {
                    @Override
                    protected boolean removeEldestEntry(Map.Entry<Integer, byte[]> e) {
                        return size() > 256;
                    }
                });

        DictData(File file) throws IOException {
            byte[] bytes = Files.readAllBytes(file.toPath());
            if (bytes.length < 10 || (bytes[0] & 0xff) != 0x1f || (bytes[1] & 0xff) != 0x8b) {
                plain = bytes;
                return;
            }
            if (!parseDictzip(bytes)) {
                try (InputStream in = new GZIPInputStream(new java.io.ByteArrayInputStream(bytes), 1 << 16)) {
                    plain = in.readAllBytes();
                }
            }
        }

        private boolean parseDictzip(byte[] b) {
            int flg = b[3] & 0xff;
            if ((flg & 0x04) == 0) {
                return false;
            }
            int pos = 10;
            int xlen = u16(b, pos);
            pos += 2;
            int xend = pos + xlen;
            boolean found = false;
            int p = pos;
            while (p + 4 <= xend) {
                int si1 = b[p] & 0xff;
                int si2 = b[p + 1] & 0xff;
                int len = u16(b, p + 2);
                if (si1 == 'R' && si2 == 'A') {
                    int q = p + 4;
                    int ver = u16(b, q);
                    if (ver != 1) {
                        return false;
                    }
                    chunkLen = u16(b, q + 2);
                    int count = u16(b, q + 4);
                    chunkSizes = new int[count];
                    for (int i = 0; i < count; i++) {
                        chunkSizes[i] = u16(b, q + 6 + 2 * i);
                    }
                    found = true;
                }
                p += 4 + len;
            }
            if (!found) {
                return false;
            }
            pos = xend;
            if ((flg & 0x08) != 0) {
                while (b[pos] != 0) {
                    pos++;
                }
                pos++;
            }
            if ((flg & 0x10) != 0) {
                while (b[pos] != 0) {
                    pos++;
                }
                pos++;
            }
            if ((flg & 0x02) != 0) {
                pos += 2;
            }
            chunkStarts = new long[chunkSizes.length];
            long off = pos;
            for (int i = 0; i < chunkSizes.length; i++) {
                chunkStarts[i] = off;
                off += chunkSizes[i];
            }
            compressed = b;
            return true;
        }

        private static int u16(byte[] b, int p) {
            return (b[p] & 0xff) | ((b[p + 1] & 0xff) << 8);
        }

        String read(long offset, int length) throws IOException {
            if (plain != null) {
                int from = (int) Math.min(offset, plain.length);
                int to = (int) Math.min(offset + length, plain.length);
                return new String(plain, from, to - from, StandardCharsets.UTF_8);
            }
            byte[] out = new byte[length];
            int done = 0;
            while (done < length) {
                long at = offset + done;
                int chunk = (int) (at / chunkLen);
                if (chunk >= chunkSizes.length) {
                    break;
                }
                byte[] c = chunk(chunk);
                int inChunk = (int) (at % chunkLen);
                int n = Math.min(length - done, c.length - inChunk);
                if (n <= 0) {
                    break;
                }
                System.arraycopy(c, inChunk, out, done, n);
                done += n;
            }
            return new String(out, 0, done, StandardCharsets.UTF_8);
        }

        private byte[] chunk(int i) throws IOException {
            byte[] cached = chunkCache.get(i);
            if (cached != null) {
                return cached;
            }
            Inflater inf = new Inflater(true);
            try {
                inf.setInput(compressed, (int) chunkStarts[i], chunkSizes[i]);
                byte[] buf = new byte[chunkLen];
                int n = 0;
                while (n < buf.length) {
                    int r = inf.inflate(buf, n, buf.length - n);
                    if (r == 0) {
                        if (inf.finished() || inf.needsInput() || inf.needsDictionary()) {
                            break;
                        }
                    }
                    n += r;
                }
                byte[] res = n == buf.length ? buf : java.util.Arrays.copyOf(buf, n);
                chunkCache.put(i, res);
                return res;
            } catch (DataFormatException e) {
                throw new IOException("bad dictzip chunk " + i, e);
            } finally {
                inf.end();
            }
        }
    }

    // ---------------------------------------------------------------- output

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private static void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
