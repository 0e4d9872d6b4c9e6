/*
 * Stand-in for the app's content server (sticker packs, frames, backgrounds, templates, light
 * effects, season frames, the more-apps list), which can't be reached here. It serves the files
 * under its folder, and builds the indexes the app reads from what that folder holds, so every
 * image address in them points at this server:
 *   <dir>.json for a folder <dir> of category folders:  {"<category>": [{"image_url": ...}, ...], ...}
 *   maneditor/smarty_templates_data.json                from template_bigImages / template_smallImages
 *   maneditor/season.json                               from maneditor/season/
 *   ads/exitad_new.xml                                  from ads/exitad_new/<package>/<App name>.png
 * Run: java contentserver.ContentServer [port] [folder]; it prints its address.
 */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentServer {

    /** The folder of this stand-in's files, relative to the project. */
    public static final File FILES = new File("stubs/contentserver/files");

    private static final String[][] TEMPLATES = {
            {"BottomBlend", "bottom_blend"}, {"TemplateFrame", "template_frame"}, {"Mask", "mask"}, {"StickerBlend", "sticker_blend"}};

    private final HttpServer server;
    private final File root;

    private ContentServer(File root, int port) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts serving the folder on a loopback port (0: any free port). */
    public static ContentServer start(File root, int port) throws IOException {
        return new ContentServer(root, port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ContentServer server = start(args.length > 1 ? new File(args[1]) : FILES, args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body;
        String type = "application/json";
        File file = new File(root, path);
        if (path.equals("maneditor/smarty_templates_data.json")) {
            body = templates().getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("maneditor/season.json")) {
            body = season().getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("ads/exitad_new.xml")) {
            body = apps().getBytes(StandardCharsets.UTF_8);
            type = "text/xml";
        } else if (path.endsWith(".json") && new File(root, path.substring(0, path.length() - 5)).isDirectory()) {
            body = categories(path.substring(0, path.length() - 5)).getBytes(StandardCharsets.UTF_8);
        } else if (file.isFile() && file.getCanonicalPath().startsWith(root.getCanonicalPath())) {
            body = Files.readAllBytes(file.toPath());
            type = path.endsWith(".php") ? "text/html" : "image/png";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String categories(String dir) {
        List<String> entries = new ArrayList<>();
        for (File category : list(new File(root, dir))) {
            entries.add(quote(category.getName()) + ":" + imageList("image_url", dir + "/" + category.getName()));
        }
        return "{" + String.join(",", entries) + "}";
    }

    private String templates() {
        List<String> entries = new ArrayList<>();
        for (String[] t : TEMPLATES) {
            entries.add(quote(t[0] + "Big") + ":" + numbered("maneditor/template_bigImages", t[1] + "_"));
            entries.add(quote(t[0] + "Small") + ":" + numbered("maneditor/template_smallImages", t[1]));
        }
        return "{" + String.join(",", entries) + "}";
    }

    private String season() throws IOException {
        String dir = "maneditor/season";
        return "{\"version_no\":[{\"version\":" + read(dir + "/version.txt") + "}],"
                + "\"category\":{\"categoryname\":" + quote(read(dir + "/category.txt")) + "},"
                + "\"button_image\":{\"image_url\":" + quote(url(dir + "/button/" + list(new File(root, dir + "/button")).get(0).getName())) + "},"
                + "\"seasonframes_smarty\":" + imageList("season_image_url", dir + "/frames") + ","
                + "\"profilepicframes_smarty\":" + imageList("profilepic_image_url", dir + "/profiles") + ","
                + "\"seasonstickers_smarty\":" + imageList("seasonstickers_image_url", dir + "/stickers") + "}";
    }

    private String apps() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<applications>\n");
        for (File app : list(new File(root, "ads/exitad_new"))) {
            File icon = list(app).get(0);
            xml.append("<application><apkid>").append(app.getName()).append("</apkid><appname>")
                    .append(icon.getName().replaceFirst("\\.png$", "")).append("</appname><imageurl>")
                    .append(url("ads/exitad_new/" + app.getName() + "/" + icon.getName())).append("</imageurl></application>\n");
        }
        return xml.append("</applications>\n").toString();
    }

    /** [{"key": url}, ...] for the files of a folder, in name order. */
    private String imageList(String key, String dir) {
        List<String> items = new ArrayList<>();
        for (File file : list(new File(root, dir))) {
            items.add("{" + quote(key) + ":" + quote(url(dir + "/" + file.getName())) + "}");
        }
        return "[" + String.join(",", items) + "]";
    }

    /** [{"image_url": url}, ...] for the files <prefix><n>.<ext> of a folder, in the order of n. */
    private String numbered(String dir, String prefix) {
        Pattern name = Pattern.compile(Pattern.quote(prefix) + "(\\d+)\\.\\w+");
        List<File> files = new ArrayList<>();
        for (File file : list(new File(root, dir))) {
            if (name.matcher(file.getName()).matches()) files.add(file);
        }
        files.sort((a, b) -> number(name, a) - number(name, b));
        List<String> items = new ArrayList<>();
        for (File file : files) {
            items.add("{\"image_url\":" + quote(url(dir + "/" + file.getName())) + "}");
        }
        return "[" + String.join(",", items) + "]";
    }

    private static int number(Pattern name, File file) {
        Matcher m = name.matcher(file.getName());
        return m.matches() ? Integer.parseInt(m.group(1)) : 0;
    }

    private static List<File> list(File dir) {
        File[] files = dir.listFiles(f -> !f.getName().endsWith(".txt"));
        if (files == null) return new ArrayList<>();
        Arrays.sort(files);
        return new ArrayList<>(Arrays.asList(files));
    }

    private String read(String path) throws IOException {
        return new String(Files.readAllBytes(new File(root, path).toPath()), StandardCharsets.UTF_8).trim();
    }

    private String url(String path) {
        return url() + "/" + path.replace(" ", "%20");
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
