// Stand-in for the app's own server (api/BKApiService) and the IP-lookup service (util/BKLocationUtils):
// a small HTTP server on 127.0.0.1 on the JDK's com.sun.net.httpserver, answering from weather-server-data.txt.
// Alone: java stubs/server/WeatherServer.java [port]   (from the project folder; the port defaults to 8765)
// Tests and the app runner: WeatherServer.startForTests() starts it on a free port and points the app at it.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class WeatherServer {
    /** The app reads its base URL (hosts 2 and 5) and the IP-lookup URL from these properties. */
    public static final String HOST_PROPERTY = "app.api.host";
    public static final String IP_LOOKUP_PROPERTY = "app.iplookup.url";

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter MOJI_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter HF_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    private static final String[][] COMPASS = {{"N", "北", "0"}, {"NE", "东北", "45"}, {"E", "东", "90"},
            {"SE", "东南", "135"}, {"S", "南", "180"}, {"SW", "西南", "225"}, {"W", "西", "270"}, {"NW", "西北", "315"}};
    private static final String[] AQI_WORDS = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
    private static final int[] AQI_BOUNDS = {50, 100, 150, 200, 300};
    private static final int[] WIND_KMH = {1, 3, 9, 16, 24, 34, 44, 56, 68};

    private static WeatherServer testServer;

    private final HttpServer http;
    private final Path dir;
    private final Path feedbackFile;
    private final Map<String, String[]> conditions = new LinkedHashMap<>();
    private final List<String[]> cities = new ArrayList<>();
    private final List<String[]> indices = new ArrayList<>();
    private final List<String[]> pages = new ArrayList<>();
    private final List<String[]> ipTable = new ArrayList<>();
    private String[] version;
    private final boolean verbose;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        WeatherServer server = new WeatherServer(port, dataDir(), true);
        String base = server.baseUrl();
        System.out.println("Weather server stand-in on " + base);
        System.out.println("Point the app at it: -D" + HOST_PROPERTY + "=" + base + "/ -D" + IP_LOOKUP_PROPERTY + "=" + base + "/cityjson?ie=utf-8");
    }

    /** Starts one server on a free port (once per class loader) and sets the app's URL properties to it. */
    public static synchronized String startForTests() {
        if (testServer == null) {
            try {
                testServer = new WeatherServer(0, dataDir(), false);
            } catch (IOException e) {
                throw new IllegalStateException("weather server stand-in did not start", e);
            }
        }
        String base = testServer.baseUrl();
        System.setProperty(HOST_PROPERTY, base + "/");
        System.setProperty(IP_LOOKUP_PROPERTY, base + "/cityjson?ie=utf-8");
        return base;
    }

    /** Stops the test server (e.g. to try the app offline); the next startForTests starts a new one. */
    public static synchronized void stopForTests() {
        if (testServer != null) {
            testServer.http.stop(0);
            testServer = null;
        }
    }

    /** Feedback lines stored so far by the test server. */
    public static synchronized List<String> storedFeedback() throws IOException {
        Path file = testServer.feedbackFile;
        return Files.exists(file) ? Files.readAllLines(file, StandardCharsets.UTF_8) : new ArrayList<>();
    }

    private static Path dataDir() {
        String dir = System.getProperty("weather.server.dir");
        if (dir != null) return Paths.get(dir);
        Path here = Paths.get("stubs", "server").toAbsolutePath();
        for (Path p = here; p != null; p = p.getParent()) {
            Path candidate = p.resolve("stubs").resolve("server");
            if (Files.exists(candidate.resolve("weather-server-data.txt"))) return candidate;
        }
        throw new IllegalStateException("weather-server-data.txt not found; set -Dweather.server.dir");
    }

    public WeatherServer(int port, Path dir, boolean verbose) throws IOException {
        this.dir = dir;
        this.verbose = verbose;
        String store = System.getProperty("weather.server.store", System.getProperty("java.io.tmpdir"));
        this.feedbackFile = Paths.get(store, "weather-server-feedback-" + ProcessHandle.current().pid() + ".txt");
        load(dir.resolve("weather-server-data.txt"));
        // Bound to the loopback address only, so, unlike a remote server, it answers requests from
        // this machine alone; port 0 takes any free port.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "weather-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void load(Path file) throws IOException {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            switch (f[0]) {
                case "cond": conditions.put(f[1], f); break;
                case "city": cities.add(f); break;
                case "index": indices.add(f); break;
                case "page": pages.add(f); break;
                case "version": version = f; break;
                case "ip": ipTable.add(f); break;
                default: throw new IOException("unknown line in " + file + ": " + line);
            }
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI());
        try {
            if (path.endsWith("/gj_app/v1/protocol/config/getConfig.json")) {
                reply(ex, post(ex) ? agreementConfig(ex) : error(405, "请使用POST"));
            } else if (path.endsWith("/gj_app/v1/weather/getWeather.json")) {
                reply(ex, post(ex) ? weather(form(body)) : error(405, "请使用POST"));
            } else if (path.endsWith("/gj_app/v1/feedback/add.json")) {
                reply(ex, post(ex) ? feedback(body) : error(405, "请使用POST"));
            } else if (path.endsWith("/gj_app/v1/configInfo/list.json")) {
                reply(ex, post(ex) ? update(ex, body) : error(405, "请使用POST"));
            } else if (path.endsWith("/app-customer-web/ip-region/view-ip")) {
                String[] ip = ipEntry(callerIp(ex));
                reply(ex, ok(map("windowEnable", ip != null && Boolean.parseBoolean(ip[3]))));
            } else if (path.endsWith("/cityjson")) {
                send(ex, 200, "application/javascript; charset=utf-8", ipLookup(callerIp(ex)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/agreement/")) {
                page(ex, path.substring("/agreement/".length()));
            } else if (path.equals("/download/" + version[3])) {
                send(ex, 200, "application/vnd.android.package-archive", Files.readAllBytes(dir.resolve(version[3])));
            } else {
                send(ex, 404, "application/json; charset=utf-8", json(error(404, "没有这个接口: " + path)).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            reply(ex, error(400, "请求有误: " + e.getMessage()));
        }
    }

    private static boolean post(HttpExchange ex) {
        return "POST".equals(ex.getRequestMethod());
    }

    private static String callerIp(HttpExchange ex) {
        return ex.getRemoteAddress().getAddress().getHostAddress();
    }

    private static String host(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
    }

    private void reply(HttpExchange ex, Map<String, Object> envelope) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", json(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, Object> ok(Object data) {
        return map("code", 200, "message", "success", "data", data);
    }

    private static Map<String, Object> error(int code, String message) {
        return map("code", code, "message", message, "data", null);
    }

    // ---- endpoints ----

    private Map<String, Object> agreementConfig(HttpExchange ex) {
        String appSource = ex.getRequestHeaders().getFirst("appSource");
        String channel = ex.getRequestHeaders().getFirst("channel");
        List<Object> list = new ArrayList<>();
        for (String[] p : pages) {
            list.add(map("appSource", appSource != null ? appSource : "", "channel", channel != null ? channel : "",
                    "protocolType", Integer.parseInt(p[1]), "protocolUrl", host(ex) + "/agreement/" + p[2] + ".html"));
        }
        return ok(list);
    }

    private void page(HttpExchange ex, String name) throws IOException {
        for (String[] p : pages) {
            if (name.equals(p[2] + ".html")) {
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p[3] + "</title></head><body><h1>"
                        + p[3] + "</h1><p>" + p[4] + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(ex, 404, "text/plain; charset=utf-8", ("没有这个页面: " + name).getBytes(StandardCharsets.UTF_8));
    }

    private Map<String, Object> feedback(String body) throws IOException {
        Map<?, ?> bean = (Map<?, ?>) new Json(body).value();
        Object content = bean.get("content");
        if (content == null || content.toString().trim().isEmpty()) return error(400, "反馈内容不能为空");
        String line = ZonedDateTime.now().format(MOJI_TIME) + "\t" + json(bean);
        synchronized (WeatherServer.class) {
            Files.writeString(feedbackFile, line + "\n", StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        return ok("反馈成功，感谢您的意见");
    }

    private Map<String, Object> update(HttpExchange ex, String body) {
        Map<?, ?> request = (Map<?, ?>) new Json(body).value();
        if (!"version_message_info".equals(request.get("configKey"))) return error(404, "没有这个配置: " + request.get("configKey"));
        String appver = ex.getRequestHeaders().getFirst("appver");
        if (appver == null) return error(400, "缺少版本号");
        int current = Integer.parseInt(appver.trim());
        boolean newer = versionNumber(version[1]) > current;
        String configValue = !newer ? "" : json(map("versionId", version[1], "versionBody", version[4],
                "downloadUrl", host(ex) + "/download/" + version[3],
                "mustUpdate", String.valueOf(current < versionNumber(version[2]))));
        String now = ZonedDateTime.now().format(MOJI_TIME);
        return ok(map("id", 1, "appSource", request.get("appSource"), "channelName", request.get("channelName"),
                "configKey", "version_message_info", "configValue", configValue, "lastValues", "", "name", "版本更新",
                "remark", "", "status", newer ? 1 : 0, "type", 1, "deleted", 0, "createTime", now, "updateTime", now));
    }

    private static int versionNumber(String name) {
        return Integer.parseInt(name.replace(".", ""));
    }

    private String[] ipEntry(String ip) {
        for (String[] e : ipTable) if (ip.startsWith(e[1])) return e;
        return null;
    }

    private String ipLookup(String ip) {
        String[] e = ipEntry(ip);
        String[] city = e == null ? null : cityByCode(e[2]);
        Map<String, Object> m = city == null ? map("cip", ip, "cid", "00", "cname", "未知")
                : map("cip", ip, "cid", city[1], "cname", city[2].equals(city[3]) ? city[3] : city[2] + city[3]);
        return "var returnCitySN = " + json(m) + ";";
    }

    private String[] cityByCode(String code) {
        for (String[] c : cities) if (c[1].equals(code)) return c;
        return null;
    }

    // ---- weather ----

    private Map<String, Object> weather(Map<String, String> form) {
        String city = form.get("city");
        if (city == null || city.isBlank()) return error(400, "缺少城市");
        String[] found = null;
        for (String[] c : cities) {
            boolean cityMatch = norm(city).equals(norm(c[3])) || norm(city).equals(norm(c[4]));
            boolean provinceMatch = form.get("province") == null || form.get("province").isBlank() || norm(form.get("province")).equals(norm(c[2]));
            if (cityMatch && provinceMatch && (found == null || norm(c[4]).equals(norm(form.getOrDefault("area", ""))))) found = c;
        }
        if (found == null) return error(404, "暂无该城市的天气: " + form.getOrDefault("province", "") + city + form.getOrDefault("area", ""));
        ZonedDateTime now = ZonedDateTime.now();
        return "hf".equals(found[5]) ? ok(map("weatherProvider", "hf", "hfData", hf(found, now)))
                : ok(map("weatherProvider", "moji", "mojiData", moji(found, now)));
    }

    private static String norm(String name) {
        String n = name.trim();
        return n.length() > 2 && "省市区县".indexOf(n.charAt(n.length() - 1)) >= 0 ? n.substring(0, n.length() - 1) : n;
    }

    /** The figures of one date: high, low, condition word, compass wind, wind level, AQI. */
    private static final class Day {
        int high, low, windLevel, aqi;
        String cond, wind;
    }

    private Day day(String[] city, LocalDate date) {
        String[] days = city[7].split(",");
        String[] aqis = city[8].split(",");
        // Weather is not observed but picked from the city's fixed list. The entry is the epoch
        // day modulo the list length, so with 7 entries the same figures return every 7 days, and
        // an AQI list of another length cycles on its own period.
        String[] f = days[Math.floorMod(date.toEpochDay(), days.length)].split("/");
        Day d = new Day();
        d.high = Integer.parseInt(f[0]);
        d.low = Integer.parseInt(f[1]);
        d.cond = f[2];
        d.wind = f[3];
        d.windLevel = Integer.parseInt(f[4]);
        d.aqi = Integer.parseInt(aqis[Math.floorMod(date.toEpochDay(), aqis.length)]);
        return d;
    }

    /** Temperature at an hour: the low at 05:00, the high at 14:00. */
    private static double tempAt(Day d, int hour) {
        // Hourly temperature is a straight line between the low and the high, not a measurement.
        // At 09:00 with low 10 and high 19, g is 4/9 and the result is 14.0. At 23:00 g is 1 -
        // 9/15 = 0.4, giving 13.6.
        double g = hour >= 5 && hour <= 14 ? (hour - 5) / 9.0 : 1 - ((hour + 24 - 14) % 24) / 15.0;
        return Math.round((d.low + (d.high - d.low) * g) * 10) / 10.0;
    }

    private static LocalDateTime sunRise(LocalDate date) {
        // Sunrise and sunset come from a cosine over the day of year, not from the city's
        // position, so every city gets the same times. On day 355 the cosine is 1, giving sunrise
        // at 410 minutes (06:50) and sunset at 1040 minutes (17:20).
        return date.atStartOfDay().plusMinutes(360 + Math.round(50 * Math.cos(2 * Math.PI * (date.getDayOfYear() + 10) / 365)));
    }

    private static LocalDateTime sunSet(LocalDate date) {
        return date.atStartOfDay().plusMinutes(1110 - Math.round(70 * Math.cos(2 * Math.PI * (date.getDayOfYear() + 10) / 365)));
    }

    private static boolean isDay(LocalDateTime t) {
        return !t.isBefore(sunRise(t.toLocalDate())) && t.isBefore(sunSet(t.toLocalDate()));
    }

    private String[] cond(String word) {
        String[] c = conditions.get(word);
        if (c == null) throw new IllegalStateException("condition not in the data: " + word);
        return c;
    }

    private static String[] compass(String code) {
        for (String[] c : COMPASS) if (c[0].equals(code)) return c;
        throw new IllegalStateException("wind direction not in the table: " + code);
    }

    static int aqiLevel(int aqi) {
        int level = 1;
        for (int bound : AQI_BOUNDS) if (aqi > bound) level++;
        return level;
    }

    static String aqiWords(int aqi) {
        return AQI_WORDS[aqiLevel(aqi) - 1];
    }

    /** The life indices of a day from its figures: each index's words are the first step whose bound the figure does not pass. */
    private List<Map<String, Object>> lifeIndices(Day d, double temp, int humidity, boolean hf, ZonedDateTime now) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] ix : indices) {
            double figure;
            String shown;
            switch (ix[4]) {
                case "temp": figure = temp; shown = "气温" + Math.round(temp) + "°C"; break;
                case "aqi": figure = d.aqi; shown = "空气质量指数" + d.aqi + "（" + aqiWords(d.aqi) + "）"; break;
                case "wind": figure = d.windLevel; shown = "风力" + d.windLevel + "级"; break;
                default: figure = humidity; shown = "湿度" + humidity + "%"; break;
            }
            String[] steps = ix[5].split("\\|");
            int step = 0;
            while (step < steps.length - 1 && figure > Double.parseDouble(steps[step].split(":")[0])) step++;
            String words = steps[step].split(":")[1];
            String text = ix[3] + "：" + words + "。" + shown + "。";
            if (hf) {
                list.add(map("Name", ix[3], "ID", Integer.parseInt(ix[2]), "Category", words, "CategoryValue", step + 1,
                        "Value", figure, "Ascending", true, "Text", text, "LocalDateTime", now.withMinute(0).withSecond(0).withNano(0).format(HF_TIME),
                        "EpochDateTime", now.toEpochSecond(), "Link", "", "MobileLink", ""));
            } else {
                list.add(map("code", Integer.parseInt(ix[1]), "name", ix[3], "status", words, "desc", text));
            }
        }
        return list;
    }

    private Map<String, Object> moji(String[] city, ZonedDateTime now) {
        LocalDate today = now.toLocalDate();
        Day t = day(city, today);
        int humidity = Integer.parseInt(city[6]);
        double temp = tempAt(t, now.getHour());
        String[] tc = cond(t.cond);
        String hourStart = now.withMinute(0).withSecond(0).format(MOJI_TIME);
        Map<String, Object> condition = map("condition", t.cond, "icon", isDay(now.toLocalDateTime()) ? tc[2] : tc[3],
                "temp", String.valueOf(Math.round(temp)), "humidity", String.valueOf(humidity),
                "windDir", compass(t.wind)[0], "windLevel", String.valueOf(t.windLevel), "updatetime", hourStart,
                "sunRise", sunRise(today).format(MOJI_TIME), "sunSet", sunSet(today).format(MOJI_TIME));
        int pm = Integer.parseInt(city[9]);
        // Pollutant figures are derived from the AQI, not measured. With AQI 80 and a city pm
        // figure of 60, pm25C is 80*60/100 = 48 and pm10C is 80*9/10 = 72, both by integer
        // division.
        Map<String, Object> aqi = map("value", String.valueOf(t.aqi), "level", aqiLevel(t.aqi), "category", aqiWords(t.aqi),
                "pubtime", String.valueOf(now.withMinute(0).withSecond(0).withNano(0).toInstant().toEpochMilli()),
                "pm25C", String.valueOf(t.aqi * pm / 100), "pm10C", String.valueOf(t.aqi * 9 / 10), "so2C", String.valueOf(4 + t.aqi / 20),
                "no2C", String.valueOf(10 + t.aqi / 5), "o3C", String.valueOf(40 + t.aqi / 4), "coC", String.valueOf(0.4 + t.aqi / 200.0),
                "cityName", city[3]);
        for (String k : new String[]{"pm25", "pm10", "so2", "no2", "o3", "co"}) aqi.put(k, aqi.get(k + "C"));
        List<Object> aqiForecast = new ArrayList<>();
        for (int i = -1; i <= 4; i++) {
            LocalDate date = today.plusDays(i);
            aqiForecast.add(map("date", date.format(DAY), "publishTime", hourStart, "value", day(city, date).aqi));
        }
        List<Object> forecast = new ArrayList<>();
        for (int i = -1; i <= 14; i++) {
            LocalDate date = today.plusDays(i);
            Day d = day(city, date);
            String[] c = cond(d.cond);
            forecast.add(map("predictDate", date.format(DAY), "conditionDay", d.cond, "conditionNight", d.cond,
                    "conditionIdDay", c[2], "conditionIdNight", c[3], "tempDay", String.valueOf(d.high), "tempNight", String.valueOf(d.low),
                    "windDirDay", compass(d.wind)[0], "windLevelDay", String.valueOf(d.windLevel), "updatetime", hourStart));
        }
        List<Object> hourly = new ArrayList<>();
        for (int i = -1; i < 24; i++) {
            LocalDateTime h = now.toLocalDateTime().withMinute(0).withSecond(0).withNano(0).plusHours(i);
            Day d = day(city, h.toLocalDate());
            String[] c = cond(d.cond);
            hourly.add(map("date", h.toLocalDate().format(DAY), "hour", String.format("%02d", h.getHour()), "condition", d.cond,
                    "iconDay", isDay(h) ? c[2] : c[3], "temp", String.valueOf(Math.round(tempAt(d, h.getHour()))),
                    "windDir", compass(d.wind)[0], "windlevel", String.valueOf(d.windLevel)));
        }
        return map("condition", condition, "aqi", aqi, "aqiForecast", aqiForecast, "forecast", forecast, "hourly", hourly,
                "liveIndex", map(today.format(DAY), lifeIndices(t, temp, humidity, false, now)), "alert", new ArrayList<>(),
                "city", map("cityId", Integer.parseInt(city[1]), "name", city[3], "pname", city[2], "secondaryname", city[4],
                        "counname", "中国", "timezone", "8", "ianatimezone", ZoneId.systemDefault().getId()));
    }

    private static double fahrenheit(double celsius) {
        return Math.round((celsius * 1.8 + 32) * 10) / 10.0;
    }

    private static Map<String, Object> wind(String code, int level) {
        String[] c = compass(code);
        return map("Speed", map("Value", (double) WIND_KMH[Math.min(level, WIND_KMH.length - 1)], "Unit", "km/h", "UnitType", 7),
                "Direction", map("Degrees", Integer.parseInt(c[2]), "Localized", c[1], "English", c[0]));
    }

    private static Map<String, Object> airQuality(Day d, int pm, ZonedDateTime at) {
        return map("Date", at.format(HF_TIME), "EpochDate", at.toEpochSecond(), "Index", d.aqi,
                "Category", aqiWords(d.aqi), "CategoryValue", aqiLevel(d.aqi), "ParticulateMatter2_5", d.aqi * pm / 100,
                "ParticulateMatter10", d.aqi * 9 / 10, "Ozone", 40 + d.aqi / 4, "CarbonMonoxide", 400 + d.aqi * 5,
                "NitrogenDioxide", 10 + d.aqi / 5, "SulfurDioxide", 4 + d.aqi / 20, "Source", "weather-server-data");
    }

    private Map<String, Object> hf(String[] city, ZonedDateTime now) {
        LocalDate today = now.toLocalDate();
        Day t = day(city, today);
        int humidity = Integer.parseInt(city[6]);
        int pm = Integer.parseInt(city[9]);
        double temp = tempAt(t, now.getHour());
        String[] tc = cond(t.cond);
        ZonedDateTime hour = now.withMinute(0).withSecond(0).withNano(0);
        Map<String, Object> current = map("LocalObservationDateTime", hour.format(HF_TIME), "WeatherText", t.cond,
                "WeatherIcon", Integer.parseInt(isDay(now.toLocalDateTime()) ? tc[4] : tc[5]), "RelativeHumidity", humidity,
                "Temperature", map("Metric", map("Value", temp, "Unit", "C", "UnitType", 17)));
        List<Object> air1day = new ArrayList<>();
        List<Object> hourly = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            ZonedDateTime h = hour.plusHours(i);
            Day d = day(city, h.toLocalDate());
            String[] c = cond(d.cond);
            air1day.add(airQuality(d, pm, h));
            boolean daylight = isDay(h.toLocalDateTime());
            hourly.add(map("DateTime", h.format(HF_TIME), "EpochDateTime", h.toEpochSecond(), "WeatherIcon", Integer.parseInt(daylight ? c[4] : c[5]),
                    "IconPhrase", d.cond, "IsDaylight", daylight, "RelativeHumidity", humidity,
                    "Temperature", map("Value", fahrenheit(tempAt(d, h.getHour())), "Unit", "F", "UnitType", 18), "Wind", wind(d.wind, d.windLevel)));
        }
        List<Object> daily = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            LocalDate date = today.plusDays(i);
            Day d = day(city, date);
            String[] c = cond(d.cond);
            ZonedDateTime at = date.atTime(7, 0).atZone(now.getZone());
            daily.add(map("Date", at.format(HF_TIME), "EpochDate", at.toEpochSecond(),
                    "Temperature", map("Minimum", map("Value", fahrenheit(d.low), "Unit", "F", "UnitType", 18),
                            "Maximum", map("Value", fahrenheit(d.high), "Unit", "F", "UnitType", 18)),
                    "Day", map("Icon", Integer.parseInt(c[4]), "IconPhrase", d.cond, "Wind", wind(d.wind, d.windLevel)),
                    "Night", map("Icon", Integer.parseInt(c[5]), "IconPhrase", d.cond, "Wind", wind(d.wind, d.windLevel)),
                    "Sun", map("Rise", sunRise(date).atZone(now.getZone()).format(HF_TIME), "EpochRise", sunRise(date).atZone(now.getZone()).toEpochSecond(),
                            "Set", sunSet(date).atZone(now.getZone()).format(HF_TIME), "EpochSet", sunSet(date).atZone(now.getZone()).toEpochSecond())));
        }
        Map<String, Object> headline = map("Text", city[3] + "今天" + t.cond + "，" + t.low + "～" + t.high + "°C",
                "Category", t.cond, "Severity", 7, "EffectiveDate", hour.format(HF_TIME), "EffectiveEpochDate", hour.toEpochSecond());
        return map("currentconditions", List.of(current), "airquality", airQuality(t, pm, hour), "airquality1day", air1day,
                "indices", lifeIndices(t, temp, humidity, true, now), "forecastsDaily", map("Headline", headline, "DailyForecasts", daily),
                "forecastsHourly", hourly, "alerts", new ArrayList<>());
    }

    // ---- small helpers: form fields, JSON out and in ----

    private static Map<String, String> form(String body) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            m.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String json(Object o) {
        StringBuilder sb = new StringBuilder();
        write(sb, o);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object o) {
        if (o == null || o instanceof Number || o instanceof Boolean) {
            sb.append(o);
        } else if (o instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!first) sb.append(',');
                first = false;
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (o instanceof List) {
            sb.append('[');
            boolean first = true;
            for (Object v : (List<?>) o) {
                if (!first) sb.append(',');
                first = false;
                write(sb, v);
            }
            sb.append(']');
        } else {
            sb.append('"');
            for (char c : o.toString().toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }

    /** Reads the JSON request bodies: objects, arrays, strings, numbers, true/false/null. */
    private static final class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            Object v = read();
            skip();
            if (i != s.length()) throw new IllegalArgumentException("JSON 格式错误");
            return v;
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Object read() {
            skip();
            if (i >= s.length()) throw new IllegalArgumentException("JSON 不完整");
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                skip();
                if (s.charAt(i) == '}') { i++; return m; }
                while (true) {
                    Object key = read();
                    skip();
                    expect(':');
                    m.put((String) key, read());
                    skip();
                    if (s.charAt(i) == ',') { i++; continue; }
                    expect('}');
                    return m;
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                skip();
                if (s.charAt(i) == ']') { i++; return l; }
                while (true) {
                    l.add(read());
                    skip();
                    if (s.charAt(i) == ',') { i++; continue; }
                    expect(']');
                    return l;
                }
            }
            if (c == '"') {
                StringBuilder sb = new StringBuilder();
                i++;
                while (s.charAt(i) != '"') {
                    char ch = s.charAt(i++);
                    if (ch == '\\') {
                        char e = s.charAt(i++);
                        if (e == 'u') { sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                        else sb.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e == 'b' ? '\b' : e == 'f' ? '\f' : e);
                    } else {
                        sb.append(ch);
                    }
                }
                i++;
                return sb.toString();
            }
            for (String word : new String[]{"true", "false", "null"}) {
                if (s.startsWith(word, i)) { i += word.length(); return word.equals("null") ? null : Boolean.valueOf(word); }
            }
            int start = i;
            while (i < s.length() && "+-.eE0123456789".indexOf(s.charAt(i)) >= 0) i++;
            if (start == i) throw new IllegalArgumentException("JSON 格式错误");
            return Double.valueOf(s.substring(start, i));
        }

        private void expect(char c) {
            if (i >= s.length() || s.charAt(i) != c) throw new IllegalArgumentException("JSON 格式错误");
            i++;
        }
    }
}
