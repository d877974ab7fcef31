// Part of the backend stand-in (see Backend): novels, comics and audiobooks. Their lists and ranks, and
// the files their readers and player open, made from the data file when the stand-in starts: a novel is
// one UTF-8 text with its "第N章" chapters, a comic chapter an EPUB whose pages show its pictures in
// order, an audiobook chapter a WAV. Each becomes an episode of its title, so the details come from
// WatchEndpoints; the files are served under files/com/..., which the app splits after "com/".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class ReadListenEndpoints {

    /** Sample rate of the audiobook chapters: 8-bit mono PCM. */
    static final int SAMPLE_RATE = 4000;

    private ReadListenEndpoints() {
    }

    static void register(Backend b) {
        for (JsonObject title : b.titles()) {
            if (title.has("chapters") || title.has("audio")) {
                title.add("episodes", episodes(b, title));
            }
        }
        b.route("v1/app/index/indexNovel", c -> page(c, ranked(b, "N", "hotNum")));
        b.route("v1/app/index/indexNovelRank", c -> page(c, ranked(b, "N", rank(c))));
        b.route("v1/app/index/indexNovelLike", c -> page(c, ranked(b, "N", "score")));
        b.route("v1/app/index/indexComicList", c -> page(c, ranked(b, "C", "hotNum")));
        b.route("v1/app/index/indexListen", c -> page(c, ranked(b, "L", "hotNum")));
        b.route("v1/app/index/indexListenRank", c -> page(c, ranked(b, "L", rank(c))));
        b.route("v1/app/index/indexListenLike", c -> page(c, ranked(b, "L", "score")));
    }

    /** The rank tabs: 0 hottest, 1 best rated, 2 newest, 3 most searched (hottest again). */
    static String rank(Backend.Call c) {
        return new String[]{"hotNum", "score", "year", "hotNum"}[c.intParam("condition", 0) % 4];
    }

    /** The titles whose type id starts with the letter, as lists show them, by the field, highest first. */
    static List<JsonObject> ranked(Backend b, String type, String field) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject title : b.titles()) {
            if (title.get("typeId").getAsString().startsWith(type)) {
                JsonObject item = WatchEndpoints.listItem(title);
                item.remove("chapters");
                item.remove("audio");
                if (item.getAsJsonArray("labelList").size() == 0) {
                    item.remove("labelList"); // the home tabs' banners show a label whenever the list is there
                }
                item.add("introduce", title.get("desc"));
                items.add(item);
            }
        }
        items.sort(Comparator.comparingDouble((JsonObject t) -> t.get(field).getAsDouble()).reversed());
        return items;
    }

    static Object page(Backend.Call c, List<JsonObject> items) {
        return Backend.page(items, c.intParam("pageNum", 1), c.intParam("pageSize", 10));
    }

    /** A novel's one episode is its whole text; a comic's or an audiobook's episodes are its chapters. */
    static JsonArray episodes(Backend b, JsonObject title) {
        int id = title.get("id").getAsInt();
        JsonArray episodes = new JsonArray();
        if (title.get("typeId").getAsString().startsWith("N")) {
            StringBuilder text = new StringBuilder();
            for (JsonElement chapter : title.getAsJsonArray("chapters")) {
                text.append(chapter.getAsJsonObject().get("title").getAsString()).append('\n');
                for (JsonElement paragraph : chapter.getAsJsonObject().getAsJsonArray("paragraphs")) {
                    text.append("　　").append(paragraph.getAsString()).append('\n');
                }
            }
            episodes.add(episode(b, id * 10 + 1, 1, "com/novel/" + id + ".txt", text.toString().getBytes(StandardCharsets.UTF_8)));
            return episodes;
        }
        JsonArray chapters = title.getAsJsonArray(title.has("chapters") ? "chapters" : "audio");
        for (int n = 1; n <= chapters.size(); n++) {
            JsonObject chapter = chapters.get(n - 1).getAsJsonObject();
            byte[] file = chapter.has("pictures") ? epub(chapter) : wav(chapter.get("seconds").getAsInt(), n);
            String path = "com/" + (chapter.has("pictures") ? "comic/" + id + "/" + n + ".epub" : "listen/" + id + "/" + n + ".wav");
            episodes.add(episode(b, chapter.get("id").getAsInt(), n, path, file));
        }
        return episodes;
    }

    static JsonObject episode(Backend b, int id, int n, String path, byte[] file) {
        b.state.files.put(path, file);
        JsonObject episode = new JsonObject();
        episode.addProperty("id", id);
        episode.addProperty("episode", n);
        episode.addProperty("url", "files/" + path);
        episode.addProperty("lock", false);
        return episode;
    }

    /** An EPUB of one comic chapter: each picture on its own page, in the chapter's order. */
    static byte[] epub(JsonObject chapter) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            put(zip, "mimetype", "application/epub+zip");
            put(zip, "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\""
                    + " xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles>"
                    + "<rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/>"
                    + "</rootfiles></container>");
            StringBuilder manifest = new StringBuilder();
            StringBuilder spine = new StringBuilder();
            JsonArray pictures = chapter.getAsJsonArray("pictures");
            for (int i = 1; i <= pictures.size(); i++) {
                String color = pictures.get(i - 1).getAsString();
                put(zip, "OEBPS/images/" + i + ".png", png(Color.decode(color)));
                put(zip, "OEBPS/page" + i + ".xhtml", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                        + "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>" + chapter.get("title").getAsString()
                        + "</title></head><body><img src=\"images/" + i + ".png\" alt=\"" + i + "\"/></body></html>");
                manifest.append("<item id=\"p").append(i).append("\" href=\"page").append(i)
                        .append(".xhtml\" media-type=\"application/xhtml+xml\"/>")
                        .append("<item id=\"i").append(i).append("\" href=\"images/").append(i).append(".png\" media-type=\"image/png\"/>");
                spine.append("<itemref idref=\"p").append(i).append("\"/>");
            }
            put(zip, "OEBPS/content.opf", "<?xml version=\"1.0\" encoding=\"utf-8\"?><package xmlns=\"http://www.idpf.org/2007/opf\""
                    + " version=\"2.0\"><metadata><dc:title xmlns:dc=\"http://purl.org/dc/elements/1.1/\">"
                    + chapter.get("title").getAsString() + "</dc:title></metadata><manifest>" + manifest
                    + "</manifest><spine>" + spine + "</spine></package>");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    static void put(ZipOutputStream zip, String name, Object content) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(content instanceof byte[] ? (byte[]) content : ((String) content).getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    /** A picture: one solid colour. */
    static byte[] png(Color color) throws IOException {
        BufferedImage image = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }

    /** A WAV of the given seconds: a tone whose pitch tells the chapters apart. */
    static byte[] wav(int seconds, int chapter) {
        int size = seconds * SAMPLE_RATE;
        byte[] wav = new byte[44 + size];
        java.nio.ByteBuffer header = java.nio.ByteBuffer.wrap(wav).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        for (int i = 0; i < size; i++) {
            wav[44 + i] = (byte) (128 + 40 * Math.sin(2 * Math.PI * 220 * chapter * i / SAMPLE_RATE));
        }
        return wav;
    }
}
