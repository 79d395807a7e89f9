/*
 * Stand-in for the app's backend, which can't be had: a small working server on
 * 127.0.0.1, built on okhttp's MockWebServer, serving the app's form POSTs, the picture download
 * and the websocket on one port. Data comes from data.json (see its _readme) and is kept in memory.
 * The app reaches it through its own host setting (HOST_URL and HOST_UPLOAD_URL, both set to
 * url()); the paths below are those of net/ApiUrl.java.
 *
 * In tests: StubServer server = StubServer.start(0, new File("stubs/server/data.json"));
 * ... server.url() ... server.close();
 * From a shell: java -cp <test classpath> stubserver.StubServer [port] [data.json]
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StubServer implements Closeable {

    /** Websocket path (ApiUrl.getWSUrl(): ws://host/ws/doctor?token=<login token>). */
    static final String WS_PATH = "/ws/doctor";
    /** Paths answered without a login token. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("/doctor/login"));
    /** Path prefix of the app packages (a version's downUrl), fetched without a token. */
    static final String DOWNLOAD_PATH = "/download/";
    /** Delay of the websocket greeting, as the app sets its callback just after opening. */
    private static final long GREETING_DELAY_MS = 300;

    interface Route {
        MockResponse handle(Api api, Api.Call call) throws Exception;
    }

    /** A connected websocket: its doctor, its login token and the token handed to it by cmd 0. */
    private static final class Client {
        final JSONObject doctor;
        final String loginToken;
        final String wsToken = UUID.randomUUID().toString().replace("-", "");

        Client(JSONObject doctor, String loginToken) {
            this.doctor = doctor;
            this.loginToken = loginToken;
        }
    }

    private final MockWebServer web = new MockWebServer();
    private final File dataFile;
    private volatile Api api;
    private final Map<String, Route> routes;
    private final Map<WebSocket, Client> clients = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-server-ws");
        t.setDaemon(true);
        return t;
    });
    /** Prints one line per request (main turns it on). */
    private volatile boolean log;

    private StubServer(File dataFile) throws IOException {
        this.dataFile = dataFile;
        api = new Api(dataFile, this);
        routes = routes();
    }

    /**
     * The route table: path → handler. The comments name the ApiUrl constant of each path.
     */
    private Map<String, Route> routes() {
        Map<String, Route> r = new LinkedHashMap<>();
        // 账号
        r.put("/doctor/checkToken", Api::checkToken);           // CheckTokenUrl
        r.put("/doctor/login", Api::login);                     // LoginUrl
        r.put("/doctor/logout", Api::logout);                   // LoginOutUrl
        r.put("/doctor/getByToken", Api::getByToken);           // GET_BY_TOKEN
        r.put("/doctor/editPwd", Api::editPwd);                 // EDIT_PWD
        // 胎心监护 (the legacy raw calls share these paths and answers)
        r.put("/fhr/upload", Api::fhrUpload);                   // fhrUpUrl
        r.put("/fhr/record/page", Api::fhrRecordPage);          // fhrRecordUrl
        r.put("/fhr/record/view", Api::fhrRecordView);          // fhrRecordViewUrl
        r.put("/fhr/record/viewFull", Api::fhrRecordView);      // fhrRecordViewFullUrl
        r.put("/fhr/record/reply", Api::fhrReply);              // upReplyUrl
        r.put("/fhr/record/history", Api::fhrHistory);          // RECORD_HISTORY
        // 版本
        r.put("/app/version/check", Api::checkVersion);         // CHECK_VERSION
        r.put("/app/version/downLog", Api::saveDownLog);        // SAVE_DOWN_LOG
        r.put("/app/version/installLog", Api::saveInstallLog);  // SAVE_INSTALL_LOG
        // 孕妇
        r.put("/women/page", Api::womenPage);                   // GET_WOMEN_PAGE
        r.put("/women/monitor/page", Api::monitorPage);         // GET_MONITOR_PAGE
        r.put("/women/replyCount", Api::replyCount);            // REPLY_COUNT
        r.put("/women/hisRecord", Api::hisRecord);              // GET_HIS_RECORD
        r.put("/women/health/data", Api::wmHealth);             // GET_WM_HEALTH_DATA
        r.put("/women/health/report", Api::wmHealth);           // GET_WM_HEAL_REPORT
        r.put("/women/view", Api::viewWomen);                   // VIEW_ZD_WOMEN
        // 首页
        r.put("/index/data", Api::indexData);                   // GET_INDEX_DATA
        // 黄疸
        r.put("/jaundice/page", Api::jaundicePage);             // GET_HD_LIST
        r.put("/jaundice/detail", Api::jaundiceDetail);         // GET_J_DETAIL
        r.put("/jaundice/baby", Api::babyData);                 // FIND_BABY_DATA
        r.put("/jaundice/reply", Api::jaundiceReply);           // REPLY_J_DATA
        // 生理参数
        r.put("/health/page", Api::healthPage);                 // GET_HEALTH_LIST
        r.put("/health/detail", Api::healthDetail);             // GET_HEALTH_DETAIL
        r.put("/health/reply", Api::healthReply);               // REPLY_HEALTH_DATA
        // 图片 (GET, on the upload host)
        r.put("/file/download", Api::downloadImage);            // DOWNLOAD_IMAGE
        return r;
    }

    /**
     * Loads dataFile (images are read from images/ beside it) and listens on 127.0.0.1:port, a
     * free port when port is 0.
     */
    public static StubServer start(int port, File dataFile) throws IOException {
        StubServer s = new StubServer(dataFile);
        s.web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return s.dispatch(request);
            }
        });
        s.web.start(InetAddress.getByName("127.0.0.1"), port);
        return s;
    }

    /** The base URL, e.g. http://127.0.0.1:40123, for HOST_URL and HOST_UPLOAD_URL. */
    public String url() {
        return "http://127.0.0.1:" + web.getPort();
    }

    /** The live data (data.json as changed by the calls so far), for tests to look into. */
    public JSONObject data() {
        return api.data;
    }

    /** Reloads the data file and ends every login session, as after a restart. */
    public synchronized void reset() throws IOException {
        Api fresh = new Api(dataFile, this);
        synchronized (api) {
            api = fresh;
        }
    }

    /** Ends every login session, so the next call answers code 4000. */
    public void expireTokens() {
        synchronized (api) {
            api.expireTokens();
        }
    }

    @Override
    public void close() throws IOException {
        timer.shutdownNow();
        for (WebSocket ws : clients.keySet()) {
            ws.close(1001, "server closing");
        }
        clients.clear();
        web.shutdown();
    }

    private MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? "" : url.encodedPath();
        Map<String, String> params = params(request, url);
        MockResponse response;
        try {
            if (WS_PATH.equals(path)) {
                response = websocket(request, params.get("token"));
            } else {
                Route route = path.startsWith(DOWNLOAD_PATH) ? Api::downloadApp : routes.get(path);
                if (route == null) {
                    response = Api.answer(404, 404, "接口不存在", new JSONObject());
                } else {
                    Api.Call call = new Api.Call(path, params);
                    Api api = this.api;
                    synchronized (api) {
                        call.doctor = api.doctorByToken(params.get("token"));
                        if (call.doctor == null && !OPEN.contains(path) && !path.startsWith(DOWNLOAD_PATH)) {
                            response = Api.fail(Api.TOKEN_INVALID, "用户登录已过期，请重新登录");
                        } else {
                            response = route.handle(api, call);
                        }
                    }
                }
            }
        } catch (Exception e) {
            response = Api.answer(500, 500, "服务器错误: " + e, new JSONObject());
        }
        if (log) {
            System.out.println(Api.now() + " " + request.getMethod() + " " + path + " -> " + response.getStatus());
        }
        return response;
    }

    /** Query fields, then form fields of the body (a form field wins). The body is left unread. */
    private static Map<String, String> params(RecordedRequest request, HttpUrl url) {
        Map<String, String> params = new HashMap<>();
        if (url != null) {
            for (String name : url.queryParameterNames()) {
                params.put(name, url.queryParameter(name));
            }
        }
        String body = request.getBody().clone().readUtf8();
        String type = request.getHeader("Content-Type");
        if (!body.isEmpty() && (type == null || type.startsWith("application/x-www-form-urlencoded"))) {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(decode(name), decode(value));
            }
        }
        return params;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /**
     * The websocket of a logged-in doctor, known by the token in its URL. It is greeted with cmd 0
     * and a token of its own, and each heartbeat (cmd 1) is answered.
     */
    private MockResponse websocket(RecordedRequest request, String token) {
        if (!"websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return Api.answer(400, 400, "需要WebSocket连接", new JSONObject());
        }
        JSONObject doctor;
        synchronized (api) {
            doctor = api.doctorByToken(token);
        }
        if (doctor == null) {
            return Api.answer(401, Api.TOKEN_INVALID, "用户登录已过期，请重新登录", new JSONObject());
        }
        Client client = new Client(doctor, token);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                clients.put(ws, client);
                timer.schedule(() -> {
                    JSONObject m = message(0, 200, "连接成功");
                    m.put("token", client.wsToken);
                    ws.send(m.toJSONString());
                }, GREETING_DELAY_MS, TimeUnit.MILLISECONDS);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                JSONObject in;
                try {
                    in = JSON.parseObject(text);
                } catch (RuntimeException e) {
                    return;
                }
                if (in == null || in.getIntValue("cmd") != 1) {
                    return;
                }
                boolean valid;
                synchronized (api) {
                    valid = client.wsToken.equals(in.getString("token")) && api.doctorByToken(client.loginToken) != null;
                }
                JSONObject m = valid ? message(1, 200, "心跳") : message(1, Api.TOKEN_INVALID, "用户登录已过期，请重新登录");
                if (in.getString("mid") != null) {
                    m.put("mid", in.getString("mid"));
                }
                ws.send(m.toJSONString());
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                clients.remove(ws);
                ws.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                clients.remove(ws);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                clients.remove(ws);
            }
        });
    }

    /**
     * Sends {"cmd":1003,"data":alert} to the connected doctors who may open funcType.
     */
    void push(JSONObject alert, int funcType) {
        JSONObject m = message(1003, 200, alert.getString("title"));
        m.put("data", alert);
        for (Map.Entry<WebSocket, Client> e : clients.entrySet()) {
            if (e.getValue().doctor.getJSONArray("purview").contains(funcType)) {
                e.getKey().send(m.toJSONString());
            }
        }
    }

    private static JSONObject message(int cmd, int code, String msg) {
        long now = System.currentTimeMillis();
        JSONObject m = new JSONObject();
        m.put("cmd", cmd);
        m.put("code", code);
        m.put("msg", msg);
        m.put("mid", String.valueOf(now));
        m.put("time", now);
        return m;
    }

    /**
     * Runs until killed. Arguments: [port, default 8080] [data file, default
     * stubs/server/data.json].
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data.json");
        StubServer server = start(port, data);
        server.log = true;
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                server.close();
            } catch (IOException ignored) {
                // exiting anyway
            }
        }));
        System.out.println("StubServer listening on " + server.url() + " (data " + data.getAbsolutePath() + ")");
        new CountDownLatch(1).await();
    }
}
