// Replacement for the app's back end (203.0.113.10, center.example, center.vendor.example), which
// cannot be had: a small HTTP server on 127.0.0.1 answering the app's endpoints from
// stubs/backend/data.json by real lookups. start() also sets the one setting
// (OkHttpUtils.BACKEND_PROPERTY) that points the app's requests here. Feedback and ad reports it
// receives are kept in memory for tests to read.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Backend {
    public static final String DATA_FILE = "stubs/backend/data.json";
    public static final List<JSONObject> feedback = Collections.synchronizedList(new ArrayList<>());
    public static final List<JSONObject> adReports = Collections.synchronizedList(new ArrayList<>());
    private static final Map<String, String> NEWS_PATHS = Map.of("/system/caijing/all", "caijing",
            "/system/shehui/list", "shehui", "/system/keji/list", "keji", "/system/yule/list", "yule");
    private static HttpServer server;
    private static JSONObject data;

    /** Starts the server once, points the app at it and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8));
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", Backend::handle);
            server.start();
        }
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty(OkHttpUtils.BACKEND_PROPERTY, url);
        return url;
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject out = new JSONObject();
        int status = 200;
        if (path.equals("/hot-search/latest")) {
            reply(out, 200, "msg", "success").put("data", data.getJSONArray("hotSearch"));
        } else if (NEWS_PATHS.containsKey(path)) {
            JSONArray rows = data.getJSONObject("news").getJSONArray(NEWS_PATHS.get(path));
            reply(out, 0, "msg", "success").fluentPut("total", rows.size()).put("rows", rows);
        } else if (path.equals("/laidian/api/weather/today")) {
            weather(out, body);
        } else if (path.equals("/h5/api/tools/groupByType")) {
            if (isBlank(query.get("weishiAppId"))) reply(out, 400, "msg", "缺少 weishiAppId");
            else reply(out, 200, "msg", "success").put("data", data.getJSONArray("tools"));
        } else if (path.equals("/android-api/tianapi/barCode")) {
            JSONObject product = find(data.getJSONArray("products"), "barcode", query.get("barcode"));
            if (product == null) reply(out, 250, "message", "数据返回为空");
            else reply(out, 0, "message", "success").put("data", product);
        } else if (path.equals("/center-api/appUserFeedback/add")) {
            JSONObject sent = parse(body);
            if (sent == null || isBlank(sent.getString("feedbackContent"))) {
                reply(out, 1, "msg", "反馈内容不能为空");
            } else {
                feedback.add(sent);
                reply(out, 0, "msg", "提交成功");
            }
        } else if (path.equals("/center-api/appUser/saveOaIdInfo")) {
            JSONObject sent = parse(body);
            if (sent == null) {
                reply(out, 1, "msg", "参数错误");
            } else {
                adReports.add(sent);
                reply(out, 0, "msg", "success");
            }
        } else {
            status = 404;
            reply(out, 404, "msg", "not found");
        }
        byte[] bytes = out.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The place in the data nearest to the posted lat/lon. */
    private static void weather(JSONObject out, String body) {
        JSONObject sent = parse(body);
        if (sent == null || !(sent.get("lat") instanceof Number) || !(sent.get("lon") instanceof Number)) {
            reply(out, 400, "message", "缺少经纬度");
            return;
        }
        double lat = sent.getDoubleValue("lat"), lon = sent.getDoubleValue("lon");
        JSONObject best = null;
        double bestDist = Double.MAX_VALUE;
        for (Object o : data.getJSONArray("places")) {
            JSONObject p = (JSONObject) o;
            double dLat = p.getDoubleValue("lat") - lat;
            double dLon = (p.getDoubleValue("lon") - lon) * Math.cos(Math.toRadians(lat));
            double dist = dLat * dLat + dLon * dLon;
            if (dist < bestDist) {
                bestDist = dist;
                best = p;
            }
        }
        JSONObject day = (JSONObject) best.clone();
        day.remove("lat");
        day.remove("lon");
        reply(out, 200, "message", "success").put("data", day);
    }

    private static JSONObject reply(JSONObject out, int code, String messageKey, String message) {
        return out.fluentPut("code", code).fluentPut(messageKey, message);
    }

    private static JSONObject find(JSONArray items, String key, String value) {
        for (Object o : items) if (((JSONObject) o).getString(key).equals(value)) return (JSONObject) o;
        return null;
    }

    private static JSONObject parse(String body) {
        try {
            return JSON.parseObject(body);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }
}
