/*
 * Part of the stand-in backend (stubs/server): the handlers behind StubServer's routes.
 * They work on the data loaded from data.json, kept in memory and changed by the calls (replies,
 * uploads, passwords, tokens, logs). StubServer calls them one at a time under this object's lock.
 *
 * Answers are {"code","msg","data"}: 200 success, 4000 unknown or expired token, any other code
 * an error whose msg the app shows. data is null where the app reads none (logout, editPwd:
 * NoneResponse), else {} when there is nothing to send.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class Api {

    static final int OK = 200;
    static final int TOKEN_INVALID = 4000;
    static final int ERROR = 1001;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Monitor verdicts (data/DataStatus.java). */
    private static final String[] DATA_STATUS = {"正常", "风险", "异常", "重复"};
    /** Jaundice verdicts: 0 normal, 1 risk, 2 exception. */
    private static final String[] HEALTH_STATUS = {"正常", "风险", "异常"};
    /** Physiological reading status (data/HealthStatusData.java: 0 normal, 1 low, 2 high). */
    private static final String[] READING_STATUS = {"正常", "偏低", "偏高"};

    /** One request: its path, its form and query fields, and the doctor its token belongs to. */
    static final class Call {
        final String path;
        final Map<String, String> params;
        JSONObject doctor;

        Call(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }

        /** The field, or "" when it was not sent. */
        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        int i(String name, int def) {
            try {
                return Integer.parseInt(p(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    final JSONObject data;
    private final File imageDir;
    private final StubServer server;
    /** Login token → doctor id. */
    private final Map<String, String> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Api(File dataFile, StubServer server) throws IOException {
        this.data = JSON.parseObject(new String(Files.readAllBytes(dataFile.toPath()), "UTF-8"));
        this.imageDir = new File(dataFile.getAbsoluteFile().getParentFile(), "images");
        this.server = server;
        for (JSONObject r : list("monitorRecords")) {
            if (!r.containsKey("txData")) {
                JSONObject tx = r.getJSONObject("tx");
                long seconds = Duration.between(time(r.getString("startTime")), time(r.getString("endTime"))).getSeconds();
                r.put("txData", TxData.synthesize(tx.getLongValue("seed"), tx.getIntValue("baseline"), (int) (seconds * TxData.RATE)));
            }
            if (!r.containsKey("totalTime")) {
                r.put("totalTime", clock(Duration.between(time(r.getString("startTime")), time(r.getString("endTime"))).getSeconds()));
            }
        }
    }

    // ---- answers ----

    static MockResponse ok(Object data) {
        return ok("操作成功", data);
    }

    static MockResponse ok(String msg, Object data) {
        return answer(200, OK, msg, data);
    }

    static MockResponse fail(int code, String msg) {
        return answer(200, code, msg, new JSONObject());
    }

    static MockResponse answer(int http, int code, String msg, Object data) {
        JSONObject o = new JSONObject();
        o.put("code", code);
        o.put("msg", msg);
        o.put("data", data);
        return new MockResponse().setResponseCode(http)
                .setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(JSON.toJSONString(o));
    }

    // ---- sessions ----

    /** The doctor a login token belongs to, or null for an unknown, ended or expired token. */
    JSONObject doctorByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : doctor(id);
    }

    void expireTokens() {
        tokens.clear();
    }

    MockResponse checkToken(Call c) {
        return ok(new JSONObject());
    }

    MockResponse login(Call c) {
        String account = c.p("account").trim();
        String pwd = c.p("pwd").trim();
        if (account.isEmpty() || pwd.isEmpty()) {
            return fail(ERROR, "请输入账号和密码");
        }
        JSONObject d = first(list("doctors"), x -> account.equals(x.getString("account")));
        if (d == null || !pwd.equals(d.getString("pwd"))) {
            return fail(ERROR, "账号或密码错误");
        }
        String token = newToken();
        tokens.put(token, d.getString("id"));
        JSONObject o = new JSONObject();
        o.put("token", token);
        o.put("name", d.getString("name"));
        o.put("userId", d.getString("id"));
        return ok("登录成功", o);
    }

    MockResponse logout(Call c) {
        tokens.remove(c.p("token"));
        return ok("已退出登录", null);
    }

    MockResponse getByToken(Call c) {
        JSONObject d = c.doctor;
        JSONObject o = new JSONObject();
        o.put("id", d.getString("id"));
        o.put("name", d.getString("name"));
        o.put("hisName", d.getString("hisName"));
        o.put("tel", d.getString("tel"));
        o.put("doctNo", d.getString("doctNo"));
        return ok(o);
    }

    MockResponse editPwd(Call c) {
        String newPwd = c.p("newPwd");
        if (!c.p("oldPwd").equals(c.doctor.getString("pwd"))) {
            return fail(ERROR, "原密码错误");
        }
        if (newPwd.length() < 6 || newPwd.length() > 20) {
            return fail(ERROR, "新密码长度为6-20位");
        }
        if (!newPwd.equals(c.p("againPwd"))) {
            return fail(ERROR, "两次输入的新密码不一致");
        }
        c.doctor.put("pwd", newPwd);
        return ok("密码修改成功", null);
    }

    // ---- home ----

    MockResponse indexData(Call c) {
        JSONObject d = c.doctor;
        JSONArray purview = d.getJSONArray("purview");
        JSONArray funcs = new JSONArray();
        for (JSONObject f : list("funcTypes")) {
            int replied = 0;
            int waiting = 0;
            for (JSONObject r : list(f.getString("records"))) {
                if (r.getIntValue("doStatus") == 1) {
                    replied++;
                } else {
                    waiting++;
                }
            }
            JSONObject o = new JSONObject();
            o.put("funcType", f.getIntValue("funcType"));
            o.put("funcTypeName", f.getString("funcTypeName"));
            o.put("replyCount", replied);
            o.put("noReplyCount", waiting);
            o.put("isPurview", purview != null && purview.contains(f.getIntValue("funcType")));
            funcs.add(o);
        }
        JSONObject o = new JSONObject();
        o.put("helloName", d.getString("name") + "，您好");
        o.put("projectDescription", data.getString("projectDescription"));
        o.put("isMonitor", d.getBooleanValue("isMonitor"));
        o.put("funcTypeList", funcs);
        return ok(o);
    }

    /**
     * The newest version of the client's appType and packName: an update when above its
     * versionCode (forced when that version or any skipped one is), else the version it already
     * has ({} when none is known). The app compares the versionCode; "up to date" is a success.
     */
    MockResponse checkVersion(Call c) {
        int current = c.i("versionCode", 0);
        JSONObject newest = null;
        boolean must = false;
        for (JSONObject v : list("versions")) {
            if (!v.getString("appType").equals(c.p("appType")) || !v.getString("packName").equals(c.p("packName"))) {
                continue;
            }
            must |= v.getIntValue("versionCode") > current && v.getIntValue("isMust") == 1;
            if (newest == null || v.getIntValue("versionCode") > newest.getIntValue("versionCode")) {
                newest = v;
            }
        }
        if (newest == null) {
            return ok(new JSONObject());
        }
        JSONObject o = new JSONObject();
        o.put("id", newest.getString("id"));
        o.put("versionCode", newest.getIntValue("versionCode"));
        o.put("versionName", newest.getString("versionName"));
        o.put("isMust", must ? 1 : 0);
        o.put("remark", newest.getString("remark"));
        String url = newest.getString("downUrl");
        o.put("downUrl", url != null && url.startsWith("/") ? server.url() + url : url);
        return ok(o);
    }

    /** Without id: a download starts, a log is made and its id answered. With id: it finished. */
    MockResponse saveDownLog(Call c) {
        JSONArray logs = array("downLogs");
        if (c.p("id").isEmpty()) {
            if (find("versions", c.p("versionId")) == null) {
                return fail(ERROR, "版本不存在");
            }
            JSONObject log = new JSONObject();
            log.put("id", nextId(logs, 1));
            log.put("versionId", c.p("versionId"));
            log.put("doctorId", c.doctor.getString("id"));
            log.put("devInfo", c.p("devInfo"));
            log.put("downStartTime", now());
            logs.add(log);
            return ok(log.getString("id"));
        }
        JSONObject log = find("downLogs", c.p("id"));
        if (log == null) {
            return fail(ERROR, "下载记录不存在");
        }
        log.put("downEndTime", now());
        return ok(log.getString("id"));
    }

    /**
     * The package at a version's downUrl. No real build exists, so a small zip naming the version
     * stands in; it is sent slowly (about half a second), as a real package takes longer to come
     * than the download log the app sends when it starts.
     */
    MockResponse downloadApp(Call c) throws IOException {
        JSONObject v = first(list("versions"), x -> c.path.equals(x.getString("downUrl")));
        if (v == null) {
            return answer(404, ERROR, "文件不存在", new JSONObject());
        }
        Buffer zip = new Buffer();
        try (ZipOutputStream out = new ZipOutputStream(zip.outputStream())) {
            out.putNextEntry(new ZipEntry("version.txt"));
            out.write((v.getString("packName") + " " + v.getString("versionName")).getBytes(StandardCharsets.UTF_8));
        }
        long size = zip.size();
        return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                .setBody(zip).throttleBody(size / 5 + 1, 100, TimeUnit.MILLISECONDS);
    }

    MockResponse saveInstallLog(Call c) {
        JSONObject log = find("downLogs", c.p("id"));
        if (log == null) {
            return fail(ERROR, "下载记录不存在");
        }
        log.put("installTime", now());
        return ok(new JSONObject());
    }

    // ---- fetal monitoring ----

    /**
     * A record uploaded from a monitor: the woman is the one its devMac is bound to. Stored as
     * waiting, and announced to the connected doctors who may review monitoring.
     */
    MockResponse fhrUpload(Call c) {
        String mac = c.p("devMac").replace(":", "");
        JSONObject w = first(list("women"), x -> mac.equalsIgnoreCase(x.getString("devMac")));
        if (mac.isEmpty() || w == null) {
            return fail(ERROR, "设备未绑定孕妇");
        }
        if (!TxData.valid(c.p("txData"))) {
            return fail(ERROR, "胎心数据格式错误");
        }
        long seconds;
        try {
            seconds = Duration.between(time(c.p("startTime")), time(c.p("endTime"))).getSeconds();
        } catch (RuntimeException e) {
            return fail(ERROR, "监护时间格式错误");
        }
        JSONArray records = array("monitorRecords");
        int dataNo = 0;
        for (JSONObject r : list("monitorRecords")) {
            dataNo = Math.max(dataNo, r.getIntValue("dataNo"));
        }
        JSONObject r = new JSONObject();
        r.put("id", nextId(records, 1001));
        r.put("dataNo", dataNo + 1);
        r.put("womanId", w.getString("id"));
        r.put("devMac", mac);
        r.put("startTime", c.p("startTime"));
        r.put("endTime", c.p("endTime"));
        r.put("totalTime", c.p("totalTime").isEmpty() ? clock(seconds) : c.p("totalTime"));
        r.put("upTime", c.p("upTime").isEmpty() ? now() : c.p("upTime"));
        r.put("txData", c.p("txData"));
        r.put("doStatus", 0);
        records.add(r);

        JSONObject alert = new JSONObject();
        alert.put("title", "新的胎心监护报告");
        alert.put("tag", "fhr");
        alert.put("content", w.getString("name") + "(" + w.getString("serialNo") + ")上传了监护记录" + r.getIntValue("dataNo"));
        alert.put("createTime", r.getString("upTime"));
        server.push(alert, 0);

        JSONObject o = new JSONObject();
        o.put("id", r.getString("id"));
        o.put("dataNo", r.getIntValue("dataNo"));
        return ok("上传成功", o);
    }

    /** Report lists (waiting / replied) with the search fields, newest upload first. */
    MockResponse fhrRecordPage(Call c) {
        String name = c.p("name");
        String serialNo = c.p("serialNo");
        String dataNo = c.p("dataNo");
        List<JSONObject> rows = filter(list("monitorRecords"), r -> {
            JSONObject w = woman(r.getString("womanId"));
            return matches(r, "doStatus", c.p("doStatus")) && matches(r, "dataStatus", c.p("dataStatus"))
                    && r.getString("dataNo").contains(dataNo)
                    && w.getString("serialNo").contains(serialNo) && w.getString("name").contains(name);
        });
        rows.sort(Comparator.comparing((JSONObject r) -> r.getString("upTime")).reversed());
        return ok(page(rows, c, r -> monitorRow(r, false)));
    }

    /** One record with its samples (fhrRecordViewUrl and fhrRecordViewFullUrl). */
    MockResponse fhrRecordView(Call c) {
        JSONObject r = find("monitorRecords", c.p("id"));
        if (r == null) {
            return fail(ERROR, "监护记录不存在");
        }
        return ok(monitorRow(r, true));
    }

    /**
     * The doctor's verdict on a waiting record (upReplyUrl, also the legacy upDoctorReply). reply
     * is stored as sent (the app URL-encodes it); replyTime is the client's, or now.
     */
    MockResponse fhrReply(Call c) {
        JSONObject r = find("monitorRecords", c.p("id"));
        if (r == null) {
            return fail(ERROR, "监护记录不存在");
        }
        if (r.getIntValue("doStatus") == 1) {
            return fail(ERROR, "该记录已回复");
        }
        int status = c.i("dataStatus", -1);
        if (status < 0 || status >= DATA_STATUS.length) {
            return fail(ERROR, "请选择数据状态");
        }
        if (c.p("reply").trim().isEmpty()) {
            return fail(ERROR, "请输入回复内容");
        }
        r.put("doStatus", 1);
        r.put("dataStatus", status);
        r.put("reply", c.p("reply"));
        r.put("replyTime", c.p("replyTime").isEmpty() ? now() : c.p("replyTime"));
        r.put("replydocId", c.doctor.getIntValue("id"));
        return ok("回复成功", new JSONObject());
    }

    /** One woman's records, by her serialNo, newest first. */
    MockResponse fhrHistory(Call c) {
        JSONObject w = first(list("women"), x -> c.p("serialNo").equals(x.getString("serialNo")));
        if (w == null) {
            return fail(ERROR, "孕妇不存在");
        }
        List<JSONObject> rows = recordsOf(w);
        return ok(page(rows, c, r -> {
            JSONObject o = new JSONObject();
            o.put("id", r.getString("id"));
            o.put("dataNo", r.getString("dataNo"));
            o.put("upTime", r.getString("upTime"));
            o.put("dsName", dsName(r));
            o.put("dataStatus", r.getInteger("dataStatus"));
            o.put("doStatus", r.getIntValue("doStatus"));
            return o;
        }));
    }

    // ---- pregnant women ----

    MockResponse womenPage(Call c) {
        String name = c.p("name");
        String serialNo = c.p("serialNo");
        List<JSONObject> rows = filter(list("women"), w -> pregnant(w)
                && w.getString("name").contains(name) && w.getString("serialNo").contains(serialNo));
        return ok(page(rows, c, w -> {
            List<JSONObject> recs = recordsOf(w);
            JSONObject lastReplied = first(recs, r -> r.getIntValue("doStatus") == 1);
            int replied = filter(recs, r -> r.getIntValue("doStatus") == 1).size();
            JSONObject o = new JSONObject();
            o.put("womanId", w.getString("id"));
            o.put("name", w.getString("name"));
            o.put("serialNo", w.getString("serialNo"));
            o.put("nowYunZhou", nowYunZhou(w));
            if (lastReplied != null) {
                o.put("dataStatus", lastReplied.getIntValue("dataStatus"));
                o.put("dataStatusName", DATA_STATUS[lastReplied.getIntValue("dataStatus")]);
            } else {
                o.put("dataStatusName", recs.isEmpty() ? "暂无记录" : "待回复");
            }
            o.put("totalCount", recs.size());
            o.put("replyCount", replied);
            o.put("waitCount", recs.size() - replied);
            return o;
        }));
    }

    /** One woman's records with her counts; upStartTime/upEndTime bound upTime (a date or a time). */
    MockResponse monitorPage(Call c) {
        JSONObject w = woman(c.p("womanId"));
        if (w == null) {
            return fail(ERROR, "孕妇不存在");
        }
        List<JSONObject> all = recordsOf(w);
        String from = bound(c.p("upStartTime"), " 00:00:00");
        String to = bound(c.p("upEndTime"), " 23:59:59");
        List<JSONObject> rows = filter(all, r -> matches(r, "doStatus", c.p("doStatus"))
                && matches(r, "dataStatus", c.p("dataStatus"))
                && r.getString("dataNo").contains(c.p("dataNo"))
                && (from.isEmpty() || r.getString("upTime").compareTo(from) >= 0)
                && (to.isEmpty() || r.getString("upTime").compareTo(to) <= 0));
        int replied = filter(all, r -> r.getIntValue("doStatus") == 1).size();
        JSONObject o = page(rows, c, r -> {
            JSONObject x = new JSONObject();
            x.put("id", r.getString("id"));
            x.put("dataNo", r.getIntValue("dataNo"));
            x.put("dataStatus", r.getInteger("dataStatus"));
            x.put("dataStatusName", dsName(r));
            x.put("doStatus", r.getIntValue("doStatus"));
            x.put("dsName", dsName(r));
            x.put("hisYunZhou", yunZhou(w, r.getString("startTime")));
            x.put("totalTime", r.getString("totalTime"));
            x.put("upTime", r.getString("upTime"));
            return x;
        });
        JSONObject user = new JSONObject();
        user.put("serialNo", w.getString("serialNo"));
        user.put("womenName", w.getString("name"));
        user.put("totalCount", all.size());
        user.put("replyCount", replied);
        user.put("waitCount", all.size() - replied);
        o.put("womenUser", user);
        return ok(o);
    }

    /** Number of pregnant women, and of monitor records this doctor has replied to. */
    MockResponse replyCount(Call c) {
        JSONObject o = new JSONObject();
        o.put("womenCount", filter(list("women"), this::pregnant).size());
        o.put("replyCount", filter(list("monitorRecords"),
                r -> r.getIntValue("doStatus") == 1 && c.doctor.getString("id").equals(r.getString("replydocId"))).size());
        return ok(o);
    }

    MockResponse hisRecord(Call c) {
        JSONObject w = woman(c.p("womanId"));
        List<JSONObject> rows = filter(list("hisRecords"), h -> h.getString("womanId").equals(c.p("womanId")));
        rows.sort(Comparator.comparing((JSONObject h) -> h.getString("createTime")).reversed());
        return ok(page(rows, c, h -> {
            JSONObject o = new JSONObject();
            o.put("id", h.getString("id"));
            o.put("hisYunZhou", w == null ? "" : yunZhou(w, h.getString("createTime")));
            o.put("createTime", h.getString("createTime"));
            o.put("healthLog", h.getString("healthLog"));
            o.put("fetalLog", h.getString("fetalLog"));
            o.put("picUrl", h.getString("picUrl"));
            return o;
        }));
    }

    /** A user's readings, of one healthType when it is sent (GET_WM_HEAL_REPORT) or of all. */
    MockResponse wmHealth(Call c) {
        int type = c.i("healthType", 0);
        List<JSONObject> rows = filter(list("readings"), x -> x.getString("userId").equals(c.p("userId"))
                && (type == 0 || x.getIntValue("healthType") == type));
        rows.sort(Comparator.comparing((JSONObject x) -> x.getString("createTime")).reversed());
        return ok(page(rows, c, x -> {
            JSONObject o = new JSONObject();
            o.put("healthType", x.getIntValue("healthType"));
            o.put("content", JSON.toJSONString(readingValue(x)));
            o.put("createTime", x.getString("createTime"));
            return o;
        }));
    }

    MockResponse viewWomen(Call c) {
        JSONObject w = woman(c.p("id"));
        if (w == null) {
            return fail(ERROR, "孕妇不存在");
        }
        JSONObject o = womanFields(w);
        o.put("nowYunZhou", nowYunZhou(w));
        return ok(o);
    }

    // ---- physiological data ----

    MockResponse healthPage(Call c) {
        List<JSONObject> rows = filter(list("healthRecords"), h -> matches(h, "doStatus", c.p("doStatus")));
        rows.sort(Comparator.comparing((JSONObject h) -> h.getString("createTime")).reversed());
        return ok(page(rows, c, this::healthRow));
    }

    MockResponse healthDetail(Call c) {
        JSONObject h = find("healthRecords", c.p("id"));
        if (h == null) {
            return fail(ERROR, "健康数据不存在");
        }
        return ok(healthRow(h));
    }

    MockResponse healthReply(Call c) {
        JSONObject h = find("healthRecords", c.p("id"));
        if (h == null) {
            return fail(ERROR, "健康数据不存在");
        }
        return reply(h, c);
    }

    // ---- jaundice ----

    MockResponse jaundicePage(Call c) {
        List<JSONObject> rows = filter(list("jaundiceRecords"), j -> matches(j, "doStatus", c.p("doStatus")));
        rows.sort(Comparator.comparing((JSONObject j) -> j.getString("createTime")).reversed());
        return ok(page(rows, c, j -> {
            JSONObject baby = find("babies", j.getString("babyId"));
            JSONObject mother = woman(baby.getString("userId"));
            JSONObject o = new JSONObject();
            o.put("hdId", j.getString("id"));
            o.put("babyId", baby.getString("id"));
            o.put("content", JSON.toJSONString(jaundiceContent(j)));
            o.put("userName", baby.getString("name"));
            o.put("postnatalTime", "出生" + daysSince(baby.getString("birthday"), j.getString("createTime")) + "天");
            o.put("healthStatusDocName", j.getIntValue("doStatus") == 1 ? HEALTH_STATUS[jaundiceStatus(j)] : "待回复");
            o.put("womenName", mother.getString("name"));
            o.put("serialNo", mother.getString("serialNo"));
            o.put("createTime", j.getString("createTime"));
            o.put("doStatus", j.getIntValue("doStatus"));
            o.put("healthStatus", jaundiceStatus(j));
            o.put("replydocName", replyDoctorName(j));
            o.put("replyTime", j.getString("replyTime"));
            return o;
        }));
    }

    MockResponse jaundiceDetail(Call c) {
        JSONObject j = find("jaundiceRecords", c.p("id"));
        if (j == null) {
            return fail(ERROR, "黄疸数据不存在");
        }
        JSONObject o = new JSONObject();
        o.put("id", j.getString("id"));
        o.put("babyId", j.getString("babyId"));
        o.put("content", JSON.toJSONString(jaundiceContent(j)));
        o.put("healthStatus", jaundiceStatus(j));
        o.put("healthStatusName", HEALTH_STATUS[jaundiceStatus(j)]);
        o.put("doStatus", j.getIntValue("doStatus"));
        o.put("createTime", j.getString("createTime"));
        o.put("reply", j.getString("reply"));
        o.put("replyTime", j.getString("replyTime"));
        o.put("replydocName", replyDoctorName(j));
        return ok(o);
    }

    /** The baby's profile; its age (days, postnatalTime) is taken at its latest reading. */
    MockResponse babyData(Call c) {
        JSONObject b = find("babies", c.p("babyId"));
        if (b == null) {
            return fail(ERROR, "宝宝信息不存在");
        }
        String last = b.getString("createTime");
        for (JSONObject j : list("jaundiceRecords")) {
            if (j.getString("babyId").equals(b.getString("id")) && j.getString("createTime").compareTo(last) > 0) {
                last = j.getString("createTime");
            }
        }
        JSONObject o = b.clone();
        JSONArray types = b.getJSONArray("hdTypeList");
        o.put("hdType", types == null ? "" : String.join(",", types.toJavaList(String.class)));
        long days = daysSince(b.getString("birthday"), last);
        o.put("days", days);
        o.put("postnatalTime", "出生" + days + "天");
        return ok(o);
    }

    /** dataStatus (0/1/2) is the doctor's verdict, which becomes the record's healthStatus. */
    MockResponse jaundiceReply(Call c) {
        JSONObject j = find("jaundiceRecords", c.p("id"));
        if (j == null) {
            return fail(ERROR, "黄疸数据不存在");
        }
        int status = c.i("dataStatus", -1);
        if (status < 0 || status >= HEALTH_STATUS.length) {
            return fail(ERROR, "请选择数据状态");
        }
        if (j.getIntValue("doStatus") != 1) {
            j.put("healthStatus", status);
        }
        return reply(j, c);
    }

    // ---- images ----

    /** A picture's bytes by objectId (DOWNLOAD_IMAGE), from images/<objectId>.png. */
    MockResponse downloadImage(Call c) throws IOException {
        String id = c.p("objectId");
        File f = new File(imageDir, id + ".png");
        if (!id.matches("[A-Za-z0-9_-]+") || !f.isFile()) {
            return answer(404, ERROR, "图片不存在", new JSONObject());
        }
        return new MockResponse().setHeader("Content-Type", "image/png")
                .setBody(new Buffer().write(Files.readAllBytes(f.toPath())));
    }

    // ---- rows ----

    /** A monitor record joined with its woman; full adds the samples and their summary. */
    private JSONObject monitorRow(JSONObject r, boolean full) {
        JSONObject w = woman(r.getString("womanId"));
        JSONObject o = womanFields(w);
        o.put("id", r.getString("id"));
        o.put("dataNo", r.getIntValue("dataNo"));
        o.put("devMac", r.getString("devMac"));
        o.put("startTime", r.getString("startTime"));
        o.put("endTime", r.getString("endTime"));
        o.put("totalTime", r.getString("totalTime"));
        o.put("upTime", r.getString("upTime"));
        o.put("nowYunZhou", nowYunZhou(w));
        o.put("hisYunZhou", yunZhou(w, r.getString("startTime")));
        o.put("doStatus", r.getIntValue("doStatus"));
        o.put("dataStatus", r.getInteger("dataStatus"));
        o.put("dsName", dsName(r));
        o.put("dataStatusName", dsName(r));
        o.put("reply", r.getString("reply"));
        o.put("replyTime", r.getString("replyTime"));
        o.put("replydocId", r.getLong("replydocId"));
        o.put("replydocName", replyDoctorName(r));
        if (full) {
            o.put("txData", r.getString("txData"));
            long seconds = Duration.between(time(r.getString("startTime")), time(r.getString("endTime"))).getSeconds();
            o.put("tsLong", (int) ((seconds + 59) / 60));
            o.putAll(TxData.summary(r.getString("txData")));
        }
        return o;
    }

    /** The woman's own fields as the record views name them. */
    private JSONObject womanFields(JSONObject w) {
        JSONObject o = new JSONObject();
        o.put("womanId", w.getString("id"));
        o.put("serialNo", w.getString("serialNo"));
        o.put("name", w.getString("name"));
        o.put("age", w.getInteger("age"));
        o.put("tel", w.getString("tel"));
        o.put("contactTel", w.getString("contactTel"));
        o.put("dueDate", w.getString("dueDate"));
        o.put("regDate", w.getString("regDate"));
        o.put("regYunZhou", w.containsKey("regDate") ? yunZhou(w, w.getString("regDate")) : "");
        o.put("chanci", w.getIntValue("chanci"));
        o.put("yunci", w.getIntValue("yunci"));
        o.put("fetusNum", w.getIntValue("fetusNum"));
        o.put("healthLog", w.getString("healthLog") == null ? "" : w.getString("healthLog"));
        o.put("nowHealth", w.getString("nowHealth") == null ? "" : w.getString("nowHealth"));
        JSONObject d = doctor(w.getString("doctorId"));
        o.put("doctorName", d == null ? "" : d.getString("name"));
        return o;
    }

    /** A consultation with its readings as content, their status, and its user. */
    private JSONObject healthRow(JSONObject h) {
        JSONObject w = woman(h.getString("userId"));
        JSONArray content = new JSONArray();
        int status = 0;
        for (Object id : h.getJSONArray("readingIds")) {
            JSONObject x = find("readings", String.valueOf(id));
            JSONObject item = new JSONObject();
            item.put("healthType", x.getIntValue("healthType"));
            item.put("content", JSON.toJSONString(readingValue(x)));
            content.add(item);
            status = Math.max(status, readingStatus(x));
        }
        JSONObject o = new JSONObject();
        o.put("id", h.getString("id"));
        o.put("userId", w.getString("id"));
        o.put("consultingName", h.getString("consultingName"));
        o.put("content", content.toJSONString());
        o.put("createTime", h.getString("createTime"));
        o.put("doStatus", h.getIntValue("doStatus"));
        o.put("healthDataStatus", status);
        o.put("healthDataStatusName", READING_STATUS[status]);
        o.put("reply", h.getString("reply"));
        o.put("replyTime", h.getString("replyTime"));
        o.put("replydocId", h.getString("replydocId"));
        o.put("replydocName", replyDoctorName(h));
        o.put("hstatus", pregnant(w) ? 0 : 1);
        o.put("womenName", w.getString("name"));
        o.put("serialNo", w.getString("serialNo"));
        o.put("age", w.getIntValue("age"));
        o.put("yunci", w.getIntValue("yunci"));
        o.put("chanci", w.getIntValue("chanci"));
        if (pregnant(w)) {
            o.put("dueDate", w.getString("dueDate"));
            o.put("regYunZhou", yunZhou(w, w.getString("regDate")));
            o.put("nowYunZhou", nowYunZhou(w));
        }
        return o;
    }

    /** The reading as the app parses it; oxygen also gets piShow (pi is sent ×10). */
    private JSONObject readingValue(JSONObject x) {
        JSONObject v = x.getJSONObject("value").clone();
        if (x.getIntValue("healthType") == 3 && v.containsKey("pi")) {
            v.put("piShow", String.format("%.1f", v.getDoubleValue("pi") / 10));
        }
        return v;
    }

    /** 0 normal, 1 low, 2 high, against common adult ranges. */
    private static int readingStatus(JSONObject x) {
        JSONObject v = x.getJSONObject("value");
        switch (x.getIntValue("healthType")) {
            case 1: {
                double g = v.getDoubleValue("value");
                String when = v.getString("dtType") == null ? "" : v.getString("dtType");
                return g < 3.9 ? 1 : g > (when.contains("后") ? 7.8 : 6.1) ? 2 : 0;
            }
            case 2:
                return v.getIntValue("systolic") >= 140 || v.getIntValue("diastolic") >= 90 ? 2
                        : v.getIntValue("systolic") < 90 || v.getIntValue("diastolic") < 60 ? 1 : 0;
            case 3:
                return v.getIntValue("spO2") < 95 ? 1 : 0;
            case 4:
                return v.getDoubleValue("temVal") > 37.3 ? 2 : v.getDoubleValue("temVal") < 36.0 ? 1 : 0;
            default:
                return 0;
        }
    }

    /**
     * The device result the app reads (JaundiceDataBean): the three readings in mg/dL and umol/L,
     * their average, and the trend of the average against the baby's previous reading (1 up,
     * 2 down, 0 same or first).
     */
    private JSONObject jaundiceContent(JSONObject j) {
        JSONObject o = new JSONObject();
        for (String p : new String[]{"head", "face", "chest"}) {
            double v = j.getDoubleValue(p);
            o.put(p + "_mgdl", (float) v);
            o.put(p + "_umoll", (int) Math.round(v * 17.1));
        }
        double avg = average(j);
        o.put("avg_mgdl", (float) avg);
        o.put("avg_umoll", (int) Math.round(avg * 17.1));
        o.put("code", 0);
        o.put("devTime", j.getString("createTime"));
        JSONObject prev = null;
        for (JSONObject x : list("jaundiceRecords")) {
            if (x.getString("babyId").equals(j.getString("babyId")) && x.getString("createTime").compareTo(j.getString("createTime")) < 0
                    && (prev == null || x.getString("createTime").compareTo(prev.getString("createTime")) > 0)) {
                prev = x;
            }
        }
        int compare = 0;
        if (prev != null) {
            compare = avg > average(prev) ? 1 : avg < average(prev) ? 2 : 0;
        }
        o.put("dataCompare", compare);
        return o;
    }

    private static double average(JSONObject j) {
        return Math.round((j.getDoubleValue("head") + j.getDoubleValue("face") + j.getDoubleValue("chest")) / 3 * 10) / 10.0;
    }

    /** The doctor's verdict once replied; before that an estimate from the average (mg/dL). */
    private static int jaundiceStatus(JSONObject j) {
        if (j.getIntValue("doStatus") == 1) {
            return j.getIntValue("healthStatus");
        }
        double avg = average(j);
        return avg < 12 ? 0 : avg < 15 ? 1 : 2;
    }

    /** Stores a reply on a waiting health or jaundice record; the doctor is the token's. */
    private MockResponse reply(JSONObject record, Call c) {
        if (record.getIntValue("doStatus") == 1) {
            return fail(ERROR, "该数据已回复");
        }
        if (c.p("reply").trim().isEmpty()) {
            return fail(ERROR, "请输入回复内容");
        }
        record.put("doStatus", 1);
        record.put("reply", c.p("reply"));
        record.put("replyTime", now());
        record.put("replydocId", c.doctor.getIntValue("id"));
        return ok("回复成功", new JSONObject());
    }

    // ---- helpers ----

    private String nowYunZhou(JSONObject w) {
        List<JSONObject> recs = recordsOf(w);
        return yunZhou(w, recs.isEmpty() ? w.getString("regDate") : recs.get(0).getString("startTime"));
    }

    /** Gestational age "weeks,days" at a date or time, from the due date (280 days). */
    private static String yunZhou(JSONObject w, String at) {
        String due = w.getString("dueDate");
        if (due == null || at == null || at.length() < 10) {
            return "";
        }
        long days = 280 - ChronoUnit.DAYS.between(LocalDate.parse(at.substring(0, 10)), LocalDate.parse(due));
        return days < 0 ? "" : days / 7 + "," + days % 7;
    }

    private static long daysSince(String date, String at) {
        return ChronoUnit.DAYS.between(LocalDate.parse(date.substring(0, 10)), LocalDate.parse(at.substring(0, 10)));
    }

    private static String dsName(JSONObject r) {
        return r.getIntValue("doStatus") == 1 ? DATA_STATUS[r.getIntValue("dataStatus")] : "待回复";
    }

    private String replyDoctorName(JSONObject r) {
        JSONObject d = r.getString("replydocId") == null ? null : doctor(r.getString("replydocId"));
        return d == null ? null : d.getString("name");
    }

    /** The woman's monitor records, newest upload first. */
    private List<JSONObject> recordsOf(JSONObject w) {
        List<JSONObject> recs = filter(list("monitorRecords"), r -> r.getString("womanId").equals(w.getString("id")));
        recs.sort(Comparator.comparing((JSONObject r) -> r.getString("upTime")).reversed());
        return recs;
    }

    private boolean pregnant(JSONObject w) {
        return !Boolean.FALSE.equals(w.getBoolean("pregnant"));
    }

    /** An empty filter value matches every record; otherwise the field must equal it. */
    private static boolean matches(JSONObject r, String field, String value) {
        return value.trim().isEmpty() || value.trim().equals(r.getString(field));
    }

    /** A date or time from a search, widened to a full time ("yyyy-MM-dd" gets the given rest). */
    private static String bound(String value, String rest) {
        String v = value.trim();
        if (v.length() == 10) {
            return v + rest;
        }
        if (v.length() == 16) {
            return v + rest.substring(6);
        }
        return v;
    }

    /** One page: offset is the 1-based page number, limit the page size. */
    private static JSONObject page(List<JSONObject> rows, Call c, Function<JSONObject, JSONObject> row) {
        int limit = c.i("limit", 10);
        if (limit < 1) {
            limit = 10;
        }
        int current = Math.max(1, c.i("offset", 1));
        JSONArray list = new JSONArray();
        for (int i = (current - 1) * limit; i < Math.min(rows.size(), current * limit); i++) {
            list.add(row.apply(rows.get(i)));
        }
        JSONObject o = new JSONObject();
        o.put("list", list);
        o.put("total", rows.size());
        o.put("pageNum", (rows.size() + limit - 1) / limit);
        o.put("current", current);
        return o;
    }

    private JSONArray array(String name) {
        JSONArray a = data.getJSONArray(name);
        if (a == null) {
            a = new JSONArray();
            data.put(name, a);
        }
        return a;
    }

    private List<JSONObject> list(String name) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < array(name).size(); i++) {
            out.add(array(name).getJSONObject(i));
        }
        return out;
    }

    private static List<JSONObject> filter(List<JSONObject> in, Predicate<JSONObject> keep) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : in) {
            if (keep.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    private static JSONObject first(List<JSONObject> in, Predicate<JSONObject> keep) {
        for (JSONObject o : in) {
            if (keep.test(o)) {
                return o;
            }
        }
        return null;
    }

    private JSONObject find(String name, String id) {
        return first(list(name), o -> id != null && id.equals(o.getString("id")));
    }

    JSONObject doctor(String id) {
        return find("doctors", id);
    }

    private JSONObject woman(String id) {
        return find("women", id);
    }

    /** One more than the largest numeric id of the list, at least start. */
    private static String nextId(JSONArray a, int start) {
        long max = start - 1;
        for (int i = 0; i < a.size(); i++) {
            try {
                max = Math.max(max, Long.parseLong(a.getJSONObject(i).getString("id")));
            } catch (NumberFormatException e) {
                // ids that are not numbers take no part
            }
        }
        return String.valueOf(max + 1);
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static LocalDateTime time(String s) {
        return LocalDateTime.parse(s, TIME);
    }

    private static String clock(long seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
