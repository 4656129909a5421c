/*
 * Stands in for the app's REST backend and chat server, which can't be had: this part is the
 * chat, both the socket messages and the REST endpoints of conversations, records, images and
 * unread counts.
 */
package com.prilavan.doctor.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static com.prilavan.doctor.server.StandInServer.fail;
import static com.prilavan.doctor.server.StandInServer.list;
import static com.prilavan.doctor.server.StandInServer.ok;

/**
 * A stored message ("messages") belongs to one of three conversations: a doctor and a counselor
 * (doctorId and consultantId, no patientId), a consultation order between a doctor and a patient
 * (orderId), or a counselor and a patient (patientId, no orderId). Types 0, 1, 2, 3 and 8 are
 * stored; 4 and 5 (the doctor starts or drops writing the result) and 6 (read receipt) only act
 * and are passed on.
 */
final class ChatApi {

    static final int RECORD_PAGE = 20;
    static final int DIALOGUE_LIMIT = 50;

    private final StandInServer server;
    private final State state;

    ChatApi(StandInServer s) {
        server = s;
        state = s.state;

        s.route("POST doctor/inquiry/qrcodeImg", this::upload);

        s.route("POST wait/list", c -> {
            List<JSONObject> orders = state.where("orders", o -> c.isDoctor() && State.same(o.get("doctorId"), c.userId())
                    && o.getIntValue("status") <= 2);
            orders.sort(State.byText("createTime").reversed());
            JSONArray rows = new JSONArray();
            for (JSONObject o : orders) {
                rows.add(orderContact(o));
            }
            return list(rows, rows.size());
        });

        s.route("GET healthconsultant/doctor/list/byHospital", c -> {
            JSONArray groups = new JSONArray();
            for (Integer hospitalId : State.hospitalIds(c.user)) {
                JSONArray doctors = new JSONArray();
                int unread = 0;
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject d : state.where("doctors", d -> State.same(d.get("hospitalId"), hospitalId))) {
                    JSONObject row = new JSONObject(true);
                    row.put("id", d.getString("id"));
                    row.put("doctorId", d.getString("id"));
                    row.put("name", d.getString("realName"));
                    row.put("doctorName", d.getString("realName"));
                    row.put("hospitalId", d.getString("hospitalId"));
                    row.put("hospitalName", state.hospitalName(hospitalId));
                    row.put("doctorHospital", state.hospitalName(hospitalId));
                    unread += summary(row, doctorTalk(d.getString("id"), c.userId()), "consultant");
                    rows.add(row);
                }
                rows.sort(State.byText("createTime").reversed());
                doctors.addAll(rows);
                JSONObject group = new JSONObject(true);
                group.put("hospitalId", String.valueOf(hospitalId));
                group.put("hospitalName", state.hospitalName(hospitalId));
                group.put("doctorList", doctors);
                group.put("unreadTotal", unread);
                groups.add(group);
            }
            return list(groups, groups.size());
        });

        s.route("POST healthconsultant/chat/patient/list", c -> {
            JSONObject body = c.json();
            List<Integer> hospitals = State.hospitalIds(c.user);
            int hospitalId = body.getIntValue("hospitalId");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : state.table("patients")) {
                if (!hospitals.contains(p.getIntValue("hospitalId")) || (hospitalId > 0 && p.getIntValue("hospitalId") != hospitalId)) {
                    continue;
                }
                Predicate<JSONObject> talk = patientTalk(p.getString("id"));
                if (state.where("messages", talk).isEmpty()) {
                    continue;
                }
                JSONObject row = new JSONObject(true);
                row.put("id", p.getString("id"));
                row.put("hospitalId", p.getString("hospitalId"));
                row.put("hospitalName", state.hospitalName(p.get("hospitalId")));
                row.put("name", p.getString("name"));
                row.put("age", p.getString("age"));
                row.put("gender", p.getIntValue("gender"));
                row.put("idCard", p.getString("idCard"));
                row.put("wechatUserId", p.getString("wechatUserId"));
                row.put("wechatUserName", p.getString("wechatUserName"));
                row.put("wechatBindId", p.getString("id"));
                row.put("wechatBindName", p.getString("name"));
                row.put("webchatUserRecordId", p.getString("id"));
                row.put("webchatUserRecordName", p.getString("name"));
                row.put("consultantId", c.userId());
                row.put("consultantName", c.user.getString("realName"));
                summary(row, talk, "consultant");
                rows.add(row);
            }
            rows.sort(State.byText("createTime").reversed());
            return list(State.page(rows, body.getIntValue("currentPage"), body.getIntValue("pageSize")), rows.size());
        });

        s.route("POST doctor/chat/consultant/list", c -> {
            JSONObject body = c.json();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject con : state.table("consultants")) {
                Predicate<JSONObject> talk = doctorTalk(c.userId(), con.getString("id"));
                boolean manages = State.hospitalIds(con).contains(c.user.getIntValue("hospitalId"));
                if (!manages && state.where("messages", talk).isEmpty()) {
                    continue;
                }
                JSONObject row = new JSONObject(true);
                row.put("id", con.getString("id"));
                row.put("consultantId", con.getString("id"));
                row.put("consultantName", con.getString("realName"));
                row.put("name", con.getString("realName"));
                row.put("doctorId", c.userId());
                row.put("doctorName", c.user.getString("realName"));
                summary(row, talk, "doctor");
                rows.add(row);
            }
            rows.sort(State.byText("createTime").reversed().thenComparing(r -> r.getIntValue("id")));
            return list(State.page(rows, body.getIntValue("currentPage"), body.getIntValue("pageSize")), rows.size());
        });

        s.route("POST healthconsultant/chat/doctor/records", c -> {
            JSONObject body = c.json();
            return records(doctorTalk(body.getString("doctorId"), body.getString("consultantId")), body.getIntValue("lastChatId"));
        });

        s.route("POST doctor/chat/records", c -> {
            JSONObject body = c.json();
            String patientId = body.getString("webchatUserRecordId");
            return records(orderTalk(body.getString("orderId")).and(m -> State.empty(patientId) || State.same(m.get("patientId"), patientId)),
                    body.getIntValue("lastChatId"));
        });

        s.route("POST healthconsultant/chat/patient/records", c -> {
            JSONObject body = c.json();
            return records(patientTalk(body.getString("wechatBindId")), body.getIntValue("lastChatId"));
        });

        s.route("GET doctor/home/all/unread", c -> {
            JSONObject counts = new JSONObject(true);
            counts.put("unreadConsultantCount", unread(m -> State.same(m.get("doctorId"), c.userId()) && State.empty(m.getString("orderId"))
                    && State.empty(m.getString("patientId")), "doctor"));
            counts.put("unreadPatientCount", unread(m -> {
                JSONObject o = State.empty(m.getString("orderId")) ? null : state.order(m.get("orderId"));
                return o != null && State.same(o.get("doctorId"), c.userId());
            }, "doctor"));
            counts.put("unreadDoctorCount", 0);
            counts.put("unreadConsultationCount", CareApi.unreadNotices(state, "consultation", true, c.user.getString("departmentId"), null));
            counts.put("unreadReferralCount", CareApi.unreadNotices(state, "referral", true, c.user.getString("departmentId"), null));
            return ok(counts);
        });

        s.route("GET healthconsultant/home/all/unread", c -> {
            List<String> hospitals = State.hospitalIdTexts(c.user);
            JSONObject counts = new JSONObject(true);
            counts.put("unreadDoctorCount", unread(m -> State.same(m.get("consultantId"), c.userId()) && State.empty(m.getString("orderId"))
                    && State.empty(m.getString("patientId")), "consultant"));
            counts.put("unreadPatientCount", unread(m -> {
                JSONObject p = State.empty(m.getString("orderId")) ? state.patient(m.get("patientId")) : null;
                return p != null && hospitals.contains(p.getString("hospitalId"));
            }, "consultant"));
            counts.put("unreadConsultantCount", 0);
            counts.put("unreadConsultationCount", CareApi.unreadNotices(state, "consultation", false, null, hospitals));
            counts.put("unreadReferralCount", CareApi.unreadNotices(state, "referral", false, null, hospitals));
            return ok(counts);
        });
    }

    // ---- conversations ----

    private Predicate<JSONObject> doctorTalk(String doctorId, String consultantId) {
        return m -> State.same(m.get("doctorId"), doctorId) && State.same(m.get("consultantId"), consultantId)
                && State.empty(m.getString("patientId")) && State.empty(m.getString("orderId"));
    }

    private Predicate<JSONObject> patientTalk(String patientId) {
        return m -> State.same(m.get("patientId"), patientId) && State.empty(m.getString("orderId"));
    }

    private Predicate<JSONObject> orderTalk(Object orderId) {
        return m -> State.same(m.get("orderId"), orderId);
    }

    /** Messages sent to this side and not read yet. */
    private int unread(Predicate<JSONObject> talk, String reader) {
        int n = 0;
        for (JSONObject m : state.where("messages", talk)) {
            if (reader.equals(m.getString("msgTarget")) && m.getIntValue("readStatus") == 0) {
                n++;
            }
        }
        return n;
    }

    /** The last message and the unread count of a conversation on a contact row; returns the count. */
    private int summary(JSONObject row, Predicate<JSONObject> talk, String reader) {
        lastMessage(row, talk);
        int n = unread(talk, reader);
        row.put("unreadMessageCount", n);
        row.put("unreadCount", n);
        return n;
    }

    /** The last message of a conversation on a contact row: msgContent, msgType, createTime. */
    private void lastMessage(JSONObject row, Predicate<JSONObject> talk) {
        JSONObject last = null;
        for (JSONObject m : state.where("messages", talk)) {
            if (last == null || m.getIntValue("id") > last.getIntValue("id")) {
                last = m;
            }
        }
        row.put("msgContent", State.text(last, "msgContent"));
        row.put("msgType", last == null ? "0" : last.getString("msgType"));
        row.put("createTime", State.text(last, "msgTime"));
        row.put("updateTime", State.text(last, "msgTime"));
    }

    /** Newest first, RECORD_PAGE at a time, older than lastChatId when it is given. */
    private JSONObject records(Predicate<JSONObject> talk, int lastChatId) {
        List<JSONObject> all = state.where("messages", talk);
        List<JSONObject> older = new ArrayList<>();
        for (JSONObject m : all) {
            if (lastChatId <= 0 || m.getIntValue("id") < lastChatId) {
                older.add(m);
            }
        }
        older.sort(Comparator.comparingInt((JSONObject m) -> m.getIntValue("id")).reversed());
        JSONArray rows = new JSONArray();
        for (JSONObject m : State.page(older, 1, RECORD_PAGE)) {
            rows.add(messageBean(m));
        }
        return list(rows, all.size());
    }

    /** ContactListBean of a consultation order, for the doctor's current consultations. */
    private JSONObject orderContact(JSONObject o) {
        JSONObject p = state.patient(o.get("patientId"));
        JSONObject row = new JSONObject(true);
        row.put("id", o.getString("orderId"));
        row.put("orderId", o.getString("orderId"));
        row.put("status", o.getIntValue("status"));
        row.put("dialogueCount", state.dialogueCount(o));
        row.put("doctorId", o.getString("doctorId"));
        row.put("doctorName", state.doctorName(o.get("doctorId")));
        row.put("webchatUserRecordId", p.getString("id"));
        row.put("webchatUserRecordName", p.getString("name"));
        row.put("name", p.getString("name"));
        row.put("age", p.getString("age"));
        row.put("gender", p.getIntValue("gender"));
        row.put("idCard", p.getString("idCard"));
        row.put("hospitalId", p.getString("hospitalId"));
        row.put("hospitalName", state.hospitalName(p.get("hospitalId")));
        row.put("wechatUserId", p.getString("wechatUserId"));
        row.put("wechatUserName", p.getString("wechatUserName"));
        row.put("wechatBindId", p.getString("id"));
        row.put("wechatBindName", p.getString("name"));
        summary(row, orderTalk(o.get("orderId")), "doctor");
        row.put("createTime", o.getString("createTime"));
        return row;
    }

    /** MessageInfo of a stored message, with the names of its parties. */
    JSONObject messageBean(JSONObject m) {
        JSONObject b = new JSONObject(true);
        b.put("id", m.getIntValue("id"));
        b.put("msgType", m.getString("msgType"));
        b.put("msgContent", m.getString("msgContent"));
        b.put("msgSource", m.getString("msgSource"));
        b.put("msgSender", m.getString("msgSource"));
        b.put("msgTarget", m.getString("msgTarget"));
        b.put("msgTime", m.getString("msgTime"));
        b.put("createTime", m.getString("msgTime"));
        b.put("readStatus", m.getIntValue("readStatus"));
        b.put("orderId", m.getString("orderId"));
        if (!State.empty(m.getString("doctorId"))) {
            b.put("doctorId", m.getString("doctorId"));
            b.put("doctorName", state.doctorName(m.get("doctorId")));
        }
        if (!State.empty(m.getString("consultantId"))) {
            b.put("consultantId", m.getString("consultantId"));
            b.put("consultantName", state.consultantName(m.get("consultantId")));
        }
        JSONObject p = State.empty(m.getString("patientId")) ? null : state.patient(m.get("patientId"));
        if (p != null) {
            b.put("webchatUserRecordId", p.getString("id"));
            b.put("webchatUserRecordName", p.getString("name"));
            b.put("wechatBindId", p.getString("id"));
            b.put("wechatBindName", p.getString("name"));
            b.put("webchatUserId", p.getString("wechatUserId"));
            b.put("webchatUserName", p.getString("wechatUserName"));
        }
        return b;
    }

    // ---- the socket ----

    /** A message from the socket of "role:id": stored or acted on, then passed to the peer. */
    void onSocketMessage(String key, String text) {
        JSONObject in = JSON.parseObject(text);
        String role = key.substring(0, key.indexOf(':'));
        String id = key.substring(key.indexOf(':') + 1);
        String type = in.getString("msgType");
        JSONObject m = new JSONObject(true);
        m.put("msgType", type);
        m.put("msgContent", in.getString("msgContent"));
        m.put("msgSource", role);
        m.put("doctorId", role.equals("doctor") ? id : in.getString("doctorId"));
        m.put("consultantId", role.equals("consultant") ? id : in.getString("consultantId"));
        m.put("patientId", role.equals("patient") ? id : in.getString("webchatUserRecordId"));
        m.put("orderId", in.getString("orderId"));
        m.put("msgTime", State.now());
        m.put("readStatus", 0);

        JSONObject order = null;
        if (!State.empty(m.getString("orderId"))) {
            order = state.order(m.get("orderId"));
            if (order == null) {
                return;
            }
            m.put("doctorId", order.getString("doctorId"));
            m.put("patientId", order.getString("patientId"));
            m.remove("consultantId");
            m.put("msgTarget", role.equals("doctor") ? "patient" : "doctor");
        } else if (!State.empty(m.getString("patientId"))) {
            JSONObject p = state.patient(m.get("patientId"));
            if (p == null) {
                return;
            }
            if (State.empty(m.getString("consultantId"))) {
                m.put("consultantId", p.getString("consultantId"));
            }
            m.remove("doctorId");
            m.put("msgTarget", role.equals("patient") ? "consultant" : "patient");
        } else {
            if (State.empty(m.getString("doctorId")) || State.empty(m.getString("consultantId"))) {
                return;
            }
            m.remove("patientId");
            m.put("msgTarget", role.equals("doctor") ? "consultant" : "doctor");
        }
        String target = m.getString("msgTarget");
        String peer = target + ":" + (target.equals("doctor") ? m.getString("doctorId")
                : target.equals("consultant") ? m.getString("consultantId") : m.getString("patientId"));

        switch (type == null ? "" : type) {
            case "6":
                markRead(m, role);
                server.push(peer, messageBean(m).toJSONString());
                return;
            case "4":
                if (order != null && order.getIntValue("status") <= 1) {
                    setOrderStatus(order, 2, false);
                }
                server.push(peer, messageBean(m).toJSONString());
                return;
            case "5":
                if (order != null && order.getIntValue("status") == 2) {
                    setOrderStatus(order, 1, false);
                }
                server.push(peer, messageBean(m).toJSONString());
                return;
            default:
                break;
        }
        if (order != null && order.getIntValue("status") >= 3) {
            return;
        }
        m.put("id", state.nextId("messages", "id"));
        state.table("messages").add(m);
        if (order != null && role.equals("doctor")) {
            if ("2".equals(type)) {
                order.put("result", m.getString("msgContent"));
                order.put("reportStatus", 1);
                setOrderStatus(order, 3, true);
            } else if (order.getIntValue("status") == 0 && state.dialogueCount(order) >= DIALOGUE_LIMIT) {
                setOrderStatus(order, 1, true);
            }
        }
        server.push(peer, messageBean(m).toJSONString());
    }

    /** A read receipt: what the other side sent to the reader in this conversation is read. */
    private void markRead(JSONObject receipt, String reader) {
        Predicate<JSONObject> talk = !State.empty(receipt.getString("orderId")) ? orderTalk(receipt.get("orderId"))
                : !State.empty(receipt.getString("patientId")) ? patientTalk(receipt.getString("patientId"))
                : doctorTalk(receipt.getString("doctorId"), receipt.getString("consultantId"));
        for (JSONObject m : state.where("messages", talk)) {
            if (reader.equals(m.getString("msgTarget"))) {
                m.put("readStatus", 1);
            }
        }
    }

    private void setOrderStatus(JSONObject order, int status, boolean notice) {
        order.put("status", status);
        order.put("updateTime", State.now());
        if (status >= 3) {
            order.put("finishTime", State.now());
        }
        if (notice) {
            state.addOrderNotice(order, status, State.now(), 0);
        }
    }

    // ---- images ----

    /** Keeps the multipart part "file" and answers its address. */
    private JSONObject upload(StandInServer.Call c) {
        String type = c.request.getHeader("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return fail(400, "请选择图片");
        }
        String boundary = type.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        byte[] body = c.body;
        byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, mark, 0);
        while (start >= 0) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, mark, start + mark.length);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            if (head.contains("name=\"file\"")) {
                String fileName = null;
                int f = head.indexOf("filename=\"");
                if (f >= 0) {
                    fileName = head.substring(f + 10, head.indexOf('"', f + 10));
                }
                byte[] data = new byte[next - 2 - (headEnd + 4)];
                System.arraycopy(body, headEnd + 4, data, 0, data.length);
                if (data.length == 0) {
                    break;
                }
                return ok(server.keepUpload(c, fileName, data));
            }
            start = next;
        }
        return fail(400, "请选择图片");
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int k = Math.max(from, 0); k <= data.length - pattern.length; k++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[k + j] != pattern[j]) {
                    continue outer;
                }
            }
            return k;
        }
        return -1;
    }
}
