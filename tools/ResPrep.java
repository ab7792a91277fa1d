/*
 * Prepares Android library resource trees for an older resource compiler, working in two passes
 * over the name=resDir pairs given after the API limit and output directory. The first pass
 * gathers every <macro> from the values* folders of all libraries into one shared map, then
 * expands macros inside macro values for five rounds. The second pass copies each library's
 * resource folders into OUT_DIR/name and skips folders whose -vNN qualifier exceeds the limit. It
 * rewrites an XML file only when a text check shows it needs it, and copies everything else byte
 * for byte. Ids referenced anywhere in a library are gathered along the way and declared in a
 * generated values file at the end.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Rewrites AAR res/ dirs so that Debian's aapt (v1, linking against API 29) accepts them.
 * Run as a single-file program:  java tools/ResPrep.java MAX_API OUT_DIR name=resDir ...
 *  - drops resource dirs qualified -vNN with NN > MAX_API (e.g. values-v31, color-v31)
 *  - <id name="x"/>            -> <item type="id" name="x"/>          (aapt2 shorthand)
 *  - <macro name="m">v</macro> -> removed; every @macro/m replaced by v (aapt2 only)
 *  - duplicate <attr> inside one <declare-styleable> -> first kept     (aapt2 tolerates)
 *  - <dimen name="x">30%</dimen> -> <item type="dimen" name="x">30%</item>  (aapt v1)
 *  - every @id/x or @+id/x used -> declared in values/aapt_v1_ids.xml (aapt v1 wants @id/x declared)
 *  - <attr name="android:x" format="..."/> in a styleable -> format dropped (aapt v1: redefinition)
 *  - <aapt:attr name="a"><x/></aapt:attr> -> x extracted to its own file, a="@type/file"
 */
public class ResPrep {
    /**
     * Matches a -vNN qualifier that ends the folder name or is followed by another qualifier:
     * values-v31 and values-v21-land match with group 1 being 31 or 21, while values-land does not
     * match.
     */
    static final Pattern API = Pattern.compile("-v(\\d+)(?:$|-)");
    /**
     * Shared across all libraries: it is filled in pass 1 and read by expand in pass 2, so a macro
     * defined in one library resolves in another, and a later definition of the same name
     * overwrites an earlier one.
     */
    static final Map<String, String> macros = new HashMap<>();
    static final String AAPT_NS = "http://schemas.android.com/aapt";

    public static void main(String[] args) throws Exception {
        // The API limit comes first and the output root second; split with limit 2 keeps any
        // further '=' inside the directory path.
        int maxApi = Integer.parseInt(args[0]);
        Path out = Paths.get(args[1]);
        List<String[]> libs = new ArrayList<>();
        for (int i = 2; i < args.length; i++) libs.add(args[i].split("=", 2));
        // pass 1: collect macros
        for (String[] lib : libs) {
            Path res = Paths.get(lib[1]);
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(res, "values*")) {
                for (Path d : ds) for (Path f : list(d)) {
                    Document doc = parse(f);
                    NodeList ms = doc.getElementsByTagName("macro");
                    for (int i = 0; i < ms.getLength(); i++) {
                        Element m = (Element) ms.item(i);
                        // Values are trimmed, and getTextContent flattens the text of any nested
                        // markup into the value.
                        macros.put(m.getAttribute("name"), m.getTextContent().trim());
                    }
                }
            }
        }
        // macros may refer to macros
        for (int round = 0; round < 5; round++)
            for (Map.Entry<String, String> e : macros.entrySet()) e.setValue(expand(e.getValue()));
        // pass 2: rewrite
        for (String[] lib : libs) {
            // Each macro value has already been expanded five times at this point, so chains up to
            // that depth resolve.
            Path res = Paths.get(lib[1]);
            Path dst = out.resolve(lib[0]);
            // The TreeSet gives one sorted, duplicate-free id list per library, and a fresh set is
            // made for each library.
            Set<String> ids = new TreeSet<>();
            for (Path dir : list(res)) {
                String q = dir.getFileName().toString();
                Matcher m = API.matcher(q);
                // Example with MAX_API 29: values-v31 gives 31 > 29 and is skipped, while
                // drawable-v24 is kept.
                if (m.find() && Integer.parseInt(m.group(1)) > maxApi) {
                    System.out.println("[res-prep] skip " + lib[0] + "/res/" + q + " (API " + m.group(1) + " > " + maxApi + ")");
                    continue;
                }
                Path dd = dst.resolve(q);
                Files.createDirectories(dd);
                for (Path f : list(dir)) {
                    String fn = f.getFileName().toString();
                    // Files that are not XML, such as PNGs, are copied unchanged; for XML files
                    // the substring later strips the four-character .xml suffix to get the base
                    // name.
                    if (!fn.endsWith(".xml")) { Files.copy(f, dd.resolve(fn), StandardCopyOption.REPLACE_EXISTING); continue; }
                    String text = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                    // Ids are collected from the original text before any rewrite, and only from
                    // quoted attribute values, so "@+id/title" adds title.
                    Matcher im = ID_REF.matcher(text);
                    while (im.find()) ids.add(im.group(1));
                    boolean touched = false;
                    // Macro references are replaced in files from every folder, not just values
                    // folders.
                    if (text.contains("@macro/")) { text = expand(text); touched = true; }
                    // This text check decides whether a values file is parsed and re-serialized at
                    // all; files without these markers keep their exact bytes.
                    if (q.startsWith("values") && (text.contains("<macro") || text.contains("<id ") || text.contains("declare-styleable") || text.contains("%</dimen>"))) {
                        text = fixValues(text); touched = true;
                    }
                    if (text.contains(AAPT_NS)) {
                        // Extracted inline resources are written to sibling folders under this
                        // library's output root.
                        text = extractInline(text, fn.substring(0, fn.length() - 4), dst, q); touched = true;
                    }
                    // Untouched files are copied rather than rewritten, so their original
                    // formatting survives.
                    if (touched) Files.write(dd.resolve(fn), text.getBytes(StandardCharsets.UTF_8));
                    else Files.copy(f, dd.resolve(fn), StandardCopyOption.REPLACE_EXISTING);
                }
            }
            // aapt2 accepts @id/x before (or without) any @+id/x; aapt v1 wants every id declared
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            // The ID_REF character class limits names to letters, digits, underscores and dots, so
            // they are placed in the attribute without escaping.
            for (String id : ids) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
            sb.append("</resources>\n");
            Files.createDirectories(dst.resolve("values"));
            // This file is written after all folders are copied, so it replaces any
            // values/aapt_v1_ids.xml the library brought along.
            Files.write(dst.resolve("values").resolve("aapt_v1_ids.xml"), sb.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
    static final Pattern ID_REF = Pattern.compile("\"@\\+?id/([A-Za-z0-9_.]+)\"");

    static String expand(String s) {
        // Each @macro/name is replaced with its mapped value, and quoteReplacement keeps any $ or
        // backslash in the value literal; a name missing from the map throws instead of leaving
        // the reference in place.
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String v = macros.get(m.group(1));
            if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
            m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String fixValues(String text) throws Exception {
        Document doc = parse(text);
        Element root = doc.getDocumentElement();
        // children returns a snapshot list, so removing or replacing root children inside the loop
        // does not disturb the iteration. Only direct children of the root are visited.
        for (Element e : children(root)) {
            switch (e.getTagName()) {
                case "macro": root.removeChild(e); break;
                case "dimen":
                    if (e.getTextContent().trim().endsWith("%")) {   // aapt v1: fractions only as <item type="dimen">
                        Element item = doc.createElement("item");
                        item.setAttribute("type", "dimen");
                        item.setAttribute("name", e.getAttribute("name"));
                        item.setTextContent(e.getTextContent().trim());
                        root.replaceChild(item, e);
                    }
                    break;
                case "id": {
                    Element item = doc.createElement("item");
                    item.setAttribute("type", "id");
                    item.setAttribute("name", e.getAttribute("name"));
                    // Any text inside the id element is carried over to the new item.
                    item.setTextContent(e.getTextContent());
                    root.replaceChild(item, e);
                    break;
                }
                case "declare-styleable": {
                    Set<String> seen = new HashSet<>();
                    for (Element a : children(e)) {
                        if (!a.getTagName().equals("attr")) continue;
                        // Set.add returns false for a repeated name, so the second and any later
                        // attr with that name are removed and the first one stays.
                        if (!seen.add(a.getAttribute("name"))) { e.removeChild(a); continue; }
                        // android:xxx with a format is a re-definition to aapt v1: keep a plain reference
                        if (a.getAttribute("name").startsWith("android:")) {
                            a.removeAttribute("format");
                            // Child elements such as enum or flag values are removed too, which
                            // leaves a bare reference to the framework attribute.
                            for (Element c : children(a)) a.removeChild(c);
                        }
                    }
                    break;
                }
                default:
            }
        }
        // The default transformer writes an XML declaration ahead of the rewritten document.
        return serialize(doc);
    }

    /** aapt2's inline resources: <aapt:attr name="android:drawable"><vector .../></aapt:attr>. */
    static String extractInline(String text, String base, Path libOut, String qualifier) throws Exception {
        Document doc = parse(text);
        NodeList list = doc.getElementsByTagNameNS(AAPT_NS, "attr");
        // n numbers the extracted files within one source file, so names such as
        // aapt_inline_base_0 and aapt_inline_base_1 stay distinct.
        int n = 0;
        while (list.getLength() > 0) {
            Element a = (Element) list.item(list.getLength() - 1);   // innermost last
            Element parent = (Element) a.getParentNode();
            // Only the first element child of each aapt:attr is extracted.
            Element child = children(a).get(0);
            String type = typeFor(child.getTagName());
            String name = "aapt_inline_" + base + "_" + (n++);
            // Replaces the leading resource-type word of the folder name: with drawable-v24 and
            // type animator the new folder is animator-v24, and the qualifiers are kept.
            String dirName = qualifier.replaceFirst("^[a-z]+", type);
            Document sub = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Node imported = sub.importNode(child, true);
            sub.appendChild(imported);
            Element se = (Element) imported;
            // Declares the android namespace on the new root, so android: attributes in the
            // extracted tree serialize with a binding.
            se.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", "http://schemas.android.com/apk/res/android");
            Path d = libOut.resolve(dirName);
            Files.createDirectories(d);
            Files.write(d.resolve(name + ".xml"), serialize(sub).getBytes(StandardCharsets.UTF_8));
            String attr = a.getAttribute("name");
            // Names beginning with android: keep that prefix in the android namespace; any other
            // name goes under app: in res-auto, with a leading app: stripped first so it is not
            // doubled.
            if (attr.startsWith("android:"))
                parent.setAttributeNS("http://schemas.android.com/apk/res/android", attr, "@" + type + "/" + name);
            else
                parent.setAttributeNS("http://schemas.android.com/apk/res-auto", "app:" + attr.replaceFirst("^app:", ""), "@" + type + "/" + name);
            parent.removeChild(a);
            // The list is fetched again after each removal, so the loop ends once no aapt:attr is
            // left in the tree.
            list = doc.getElementsByTagNameNS(AAPT_NS, "attr");
        }
        return serialize(doc);
    }

    /**
     * Maps the tag of an extracted element to its resource type and folder; unlisted tags, vector
     * among them, go to drawable.
     */
    static String typeFor(String tag) {
        switch (tag) {
            case "objectAnimator": case "animator": case "set": case "propertyValuesHolder": return "animator";
            case "pathInterpolator": case "linearInterpolator": case "accelerateInterpolator":
            case "decelerateInterpolator": case "accelerateDecelerateInterpolator": return "interpolator";
            case "selector": return "color".equals(tag) ? "color" : "drawable";
            default: return "drawable";
        }
    }

    static List<Path> list(Path d) throws IOException {
        List<Path> r = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(d)) { for (Path p : ds) r.add(p); }
        // Sorting makes the order in which files are handled repeatable, and with it which of two
        // same-named macros wins.
        Collections.sort(r);
        return r;
    }

    static List<Element> children(Element e) {
        List<Element> r = new ArrayList<>();
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) r.add((Element) c);
        return r;
    }

    static Document parse(Path f) throws Exception { return parse(new String(Files.readAllBytes(f), StandardCharsets.UTF_8)); }

    static Document parse(String s) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for getElementsByTagNameNS to find the aapt:attr elements.
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(new org.xml.sax.InputSource(new StringReader(s)));
    }

    static String serialize(Document doc) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        StringWriter w = new StringWriter();
        t.transform(new DOMSource(doc), new StreamResult(w));
        return w.toString();
    }
}
