/*
 * Stands in for the app's REST backend and chat server, which can't be had. It serves both on
 * one port (the port of base_url and socket_url in src/main/res/values/config.xml): the REST
 * endpoints the app's Retrofit services call, and the chat WebSocket at
 * /chatwss/sync/websocket/{doctor|consultant}/{id}. Every answer is computed from the state
 * seeded from seed.json and from the request.
 */
package com.prilavan.doctor.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Start it on the app's port with {@code new StandInServer().start(18080)}, end it with
 * {@link #stop()}. A new instance starts from the seed again. The app sends its login token in
 * the HTTP header "token".
 */
public class StandInServer {

    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    static final String SOCKET_PATH = "chatwss/sync/websocket/";

    final State state = new State(Seed.load());
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> activeTokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, List<WebSocket>> sockets = new HashMap<>();
    private final ChatApi chat;
    private MockWebServer server;

    public StandInServer() {
        AccountApi.register(this);
        chat = new ChatApi(this);
        CareApi.register(this);
        CounselApi.register(this);
    }

    public void start(int port) throws IOException {
        SERVER_LOG.setLevel(Level.WARNING);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
    }

    /** Ends the server; the open chat sockets are closed with it. */
    public void stop() throws IOException {
        server.shutdown();
        synchronized (state) {
            sockets.clear();
        }
    }

    /** A copy of the rows of one table of the state (see seed.json for the names). */
    public List<JSONObject> rows(String table) {
        synchronized (state) {
            List<JSONObject> copy = new ArrayList<>();
            for (JSONObject row : state.table(table)) {
                copy.add((JSONObject) JSON.parse(row.toJSONString()));
            }
            return copy;
        }
    }

    // ---- routing ----

    interface Route {
        JSONObject handle(Call call);
    }

    /** A route for "METHOD path"; a path ending in "/*" takes the rest of the path as a value. */
    void route(String key, Route route) {
        routes.put(key, route);
    }

    private MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().substring(1);
        if (path.startsWith(SOCKET_PATH)) {
            return socket(path.substring(SOCKET_PATH.length()));
        }
        if (request.getMethod().equals("GET") && path.startsWith("upload/")) {
            return download(path.substring("upload/".length()));
        }
        Call call = new Call(request, url);
        Route route = routes.get(request.getMethod() + " " + path);
        if (route == null && path.contains("/")) {
            route = routes.get(request.getMethod() + " " + path.substring(0, path.lastIndexOf('/')) + "/*");
            call.tail = path.substring(path.lastIndexOf('/') + 1);
        }
        if (route == null) {
            return new MockResponse().setResponseCode(404).setBody(fail(404, "Not Found").toJSONString());
        }
        JSONObject reply;
        synchronized (state) {
            try {
                reply = AccountApi.isPublic(path) ? route.handle(call) : authorized(call, route);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = fail(500, "服务器内部错误");
            }
        }
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(JSON.toJSONString(reply));
    }

    // ---- tokens ----

    static final class Session {
        final String role;
        final String userId;
        int state;

        Session(String role, String userId) {
            this.role = role;
            this.userId = userId;
        }
    }

    private static final int ACTIVE = 0, LOGGED_OUT = 1, REPLACED = 2;

    /** A new token for the user; a token the user held before now answers 403. */
    String login(String role, String userId) {
        String key = role + ":" + userId;
        Session old = sessions.get(activeTokens.get(key));
        if (old != null) {
            old.state = REPLACED;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(role, userId));
        activeTokens.put(key, token);
        return token;
    }

    void logout(Session session) {
        session.state = LOGGED_OUT;
        activeTokens.remove(session.role + ":" + session.userId);
    }

    private JSONObject authorized(Call call, Route route) {
        Session session = sessions.get(call.request.getHeader("token"));
        if (session == null || session.state == LOGGED_OUT) {
            return fail(402, "信息已过期，请重新登陆。");
        }
        if (session.state == REPLACED) {
            return fail(403, "账号在另一台设备登录，已被迫下线。");
        }
        call.session = session;
        call.role = session.role;
        call.user = session.role.equals("doctor") ? state.doctor(session.userId) : state.consultant(session.userId);
        return route.handle(call);
    }

    // ---- envelopes ----

    static JSONObject ok(Object data) {
        JSONObject r = new JSONObject(true);
        r.put("code", 200);
        r.put("msg", "操作成功");
        r.put("data", data);
        return r;
    }

    static JSONObject okMsg(String msg) {
        JSONObject r = new JSONObject(true);
        r.put("code", 200);
        r.put("msg", msg);
        return r;
    }

    static JSONObject list(List<?> rows, int count) {
        JSONObject r = new JSONObject(true);
        r.put("code", 200);
        r.put("msg", "操作成功");
        r.put("dataList", rows);
        r.put("count", count);
        return r;
    }

    static JSONObject fail(int code, String msg) {
        JSONObject r = new JSONObject(true);
        r.put("code", code);
        r.put("msg", msg);
        return r;
    }

    /** One request as the routes see it. */
    static final class Call {
        final RecordedRequest request;
        final HttpUrl url;
        final byte[] body;
        String tail;
        Session session;
        String role;
        JSONObject user;

        Call(RecordedRequest request, HttpUrl url) {
            this.request = request;
            this.url = url;
            this.body = request.getBody().clone().readByteArray();
        }

        JSONObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            return text.startsWith("{") ? JSON.parseObject(text) : new JSONObject();
        }

        JSONArray jsonArray() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            return text.startsWith("[") ? JSON.parseArray(text) : new JSONArray();
        }

        String query(String name) {
            return url.queryParameter(name);
        }

        boolean isDoctor() {
            return "doctor".equals(role);
        }

        String userId() {
            return user.getString("id");
        }
    }

    // ---- uploads ----

    /** Keeps an uploaded file and gives the address it is served at. */
    String keepUpload(Call call, String fileName, byte[] bytes) {
        String ext = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
        String name = "img" + (uploads.size() + 1) + ext.toLowerCase();
        uploads.put(name, bytes);
        JSONObject row = new JSONObject(true);
        row.put("name", name);
        row.put("fileName", fileName);
        row.put("size", bytes.length);
        row.put("uploader", call.role + ":" + call.userId());
        row.put("createTime", State.now());
        state.table("uploads").add(row);
        return "http://" + call.request.getHeader("Host") + "/upload/" + name;
    }

    private MockResponse download(String name) {
        byte[] bytes;
        synchronized (state) {
            bytes = uploads.get(name);
        }
        if (bytes == null) {
            return new MockResponse().setResponseCode(404);
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "image/jpeg";
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(bytes));
    }

    // ---- chat socket ----

    private MockResponse socket(String rest) {
        String[] parts = rest.split("/");
        if (parts.length != 2 || !(parts[0].equals("doctor") || parts[0].equals("consultant") || parts[0].equals("patient"))) {
            return new MockResponse().setResponseCode(404);
        }
        final String key = parts[0] + ":" + parts[1];
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (state) {
                    sockets.computeIfAbsent(key, k -> new ArrayList<>()).add(webSocket);
                }
                webSocket.send(okMsg("连接成功").toJSONString());
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                synchronized (state) {
                    try {
                        chat.onSocketMessage(key, text);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
                gone(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                gone(webSocket);
            }

            private void gone(WebSocket webSocket) {
                synchronized (state) {
                    List<WebSocket> list = sockets.get(key);
                    if (list != null) {
                        list.remove(webSocket);
                    }
                }
            }
        });
    }

    /** Sends to every open socket of "role:id". */
    void push(String key, String text) {
        for (WebSocket ws : sockets.getOrDefault(key, new ArrayList<>())) {
            ws.send(text);
        }
    }
}
