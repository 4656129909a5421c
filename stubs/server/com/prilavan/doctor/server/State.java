/*
 * Stands in for the app's REST backend and chat server, which can't be had: this part holds the
 * stand-in's state in memory, seeded from seed.json, and builds the beans the app reads.
 */
package com.prilavan.doctor.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Tables of rows (fastjson objects) by name, as seed.json gives them and as the endpoints change
 * them. Callers hold the lock of this object while they read or change it.
 */
final class State {

    final Map<String, List<JSONObject>> tables;

    State(Map<String, List<JSONObject>> tables) {
        this.tables = tables;
        for (String name : new String[]{"messages", "registrations", "psqAnswers", "notices", "uploads", "checkResults"}) {
            tables.putIfAbsent(name, new ArrayList<>());
        }
        seedNotices();
    }

    static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    static String now() {
        return format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    List<JSONObject> table(String name) {
        return tables.get(name);
    }

    /** The first row of the table whose field equals the value, compared as text. */
    JSONObject find(String table, String field, Object value) {
        if (value == null) {
            return null;
        }
        for (JSONObject row : table(table)) {
            if (String.valueOf(value).equals(row.getString(field))) {
                return row;
            }
        }
        return null;
    }

    List<JSONObject> where(String table, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : table(table)) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    int nextId(String table, String field) {
        int max = 0;
        for (JSONObject row : table(table)) {
            max = Math.max(max, row.getIntValue(field));
        }
        return max + 1;
    }

    static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static boolean isToday(String time) {
        return time != null && time.startsWith(today());
    }

    static Comparator<JSONObject> byText(String field) {
        return Comparator.comparing(r -> r.getString(field) == null ? "" : r.getString(field));
    }

    /** One page, counted from 1; a page size of 0 or less gives every row. */
    static <T> List<T> page(List<T> rows, int currentPage, int pageSize) {
        if (pageSize <= 0) {
            return rows;
        }
        int from = (Math.max(currentPage, 1) - 1) * pageSize;
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize)));
    }

    // ---- people and places ----

    JSONObject doctor(Object id) {
        return find("doctors", "id", id);
    }

    JSONObject consultant(Object id) {
        return find("consultants", "id", id);
    }

    JSONObject patient(Object id) {
        return find("patients", "id", id);
    }

    JSONObject hospital(Object id) {
        return find("hospitals", "id", id);
    }

    JSONObject department(Object id) {
        return find("departments", "id", id);
    }

    /** A field of a row as text; "" where there is no row. */
    static String text(JSONObject row, String field) {
        return row == null ? "" : row.getString(field);
    }

    String hospitalName(Object id) {
        return text(hospital(id), "name");
    }

    String departmentName(Object id) {
        return text(department(id), "name");
    }

    String doctorName(Object id) {
        return text(doctor(id), "realName");
    }

    String consultantName(Object id) {
        return text(consultant(id), "realName");
    }

    /** The hospitals a counselor manages. */
    static List<Integer> hospitalIds(JSONObject consultant) {
        List<Integer> ids = new ArrayList<>();
        JSONArray array = consultant.getJSONArray("hospitalIds");
        for (int k = 0; array != null && k < array.size(); k++) {
            ids.add(array.getIntValue(k));
        }
        return ids;
    }

    /** The hospitals a counselor manages, as text. */
    static List<String> hospitalIdTexts(JSONObject consultant) {
        List<String> ids = new ArrayList<>();
        for (Integer id : hospitalIds(consultant)) {
            ids.add(String.valueOf(id));
        }
        return ids;
    }

    /** Ids sent as "1,2,3". */
    static List<String> idList(String text) {
        List<String> ids = new ArrayList<>();
        if (text != null) {
            for (String s : text.split(",")) {
                if (!s.trim().isEmpty()) {
                    ids.add(s.trim());
                }
            }
        }
        return ids;
    }

    /** UserInfoBean of a doctor or a counselor. */
    JSONObject userInfo(String role, JSONObject user) {
        JSONObject u = new JSONObject(true);
        u.put("roleCode", role);
        u.put("userName", user.getString("phone"));
        u.put("phone", user.getString("phone"));
        u.put("realName", user.getString("realName"));
        if (role.equals("doctor")) {
            u.put("doctorId", user.getString("id"));
            u.put("doctorName", user.getString("realName"));
            u.put("hospitalId", user.getString("hospitalId"));
            u.put("hospitalName", hospitalName(user.get("hospitalId")));
            u.put("departmentId", user.getString("departmentId"));
            u.put("departmentName", departmentName(user.get("departmentId")));
            u.put("exclusiveTitle", user.getString("exclusiveTitle"));
            u.put("specialty", user.getString("specialty"));
            u.put("doctorInfo", user.getString("doctorInfo"));
        } else {
            u.put("consultantId", user.getString("id"));
            u.put("hospitalId", String.join(",", hospitalIdTexts(user)));
            u.put("hospitalName", user.getString("hospitalName"));
        }
        return u;
    }

    /** PatientBean fields that every patient list shares. */
    JSONObject patientBean(JSONObject p) {
        JSONObject b = new JSONObject(true);
        b.put("id", p.getIntValue("id"));
        b.put("patientId", p.getString("id"));
        b.put("name", p.getString("name"));
        b.put("patientName", p.getString("name"));
        b.put("gender", p.getIntValue("gender"));
        b.put("age", p.getString("age"));
        b.put("idCard", p.getString("idCard"));
        b.put("phone", p.getString("phone"));
        b.put("hospitalId", p.getIntValue("hospitalId"));
        b.put("hospitalName", hospitalName(p.get("hospitalId")));
        b.put("departmentId", p.getIntValue("departmentId"));
        b.put("departmentName", departmentName(p.get("departmentId")));
        b.put("hasBind", p.getBooleanValue("bound"));
        if (p.getBooleanValue("bound")) {
            b.put("bindId", p.getString("id"));
            b.put("bindName", p.getString("name"));
            b.put("wechatUserId", p.getString("wechatUserId"));
            b.put("wechatUserName", p.getString("wechatUserName"));
        }
        b.put("hasSilent", p.getBooleanValue("silent"));
        b.put("score", p.getFloatValue("score"));
        b.put("checkTime", p.getString("checkTime"));
        b.put("createTime", p.getString("createTime"));
        return b;
    }

    /** DoctorCard of a doctor. */
    JSONObject doctorCard(JSONObject d) {
        JSONObject c = new JSONObject(true);
        c.put("id", d.getIntValue("id"));
        c.put("name", d.getString("realName"));
        c.put("hospitalName", hospitalName(d.get("hospitalId")));
        c.put("departmentName", departmentName(d.get("departmentId")));
        c.put("exclusiveTitle", d.getString("exclusiveTitle"));
        c.put("specialty", d.getString("specialty"));
        c.put("doctorInfo", d.getString("doctorInfo"));
        c.put("doctorType", d.getString("doctorType"));
        c.put("pitchOn", false);
        return c;
    }

    // ---- orders and their notices ----

    JSONObject order(Object orderId) {
        return find("orders", "orderId", orderId);
    }

    /** The hospital of an order is its doctor's. */
    String orderHospitalId(JSONObject order) {
        return text(doctor(order.get("doctorId")), "hospitalId");
    }

    /** Messages a doctor sent in an order count against its 50. */
    int dialogueCount(JSONObject order) {
        int n = 0;
        for (JSONObject m : table("messages")) {
            if (same(m.get("orderId"), order.get("orderId")) && "doctor".equals(m.getString("msgSource"))) {
                n++;
            }
        }
        return n;
    }

    /** The notices the seed implies: each order's creation and later state, each referral's. */
    private void seedNotices() {
        for (JSONObject o : table("orders")) {
            addOrderNotice(o, 0, o.getString("createTime"), o.getIntValue("noticeRead"));
            if (o.getIntValue("status") > 0) {
                String time = empty(o.getString("updateTime")) ? o.getString("createTime") : o.getString("updateTime");
                addOrderNotice(o, o.getIntValue("status"), time, o.getIntValue("noticeRead"));
            }
        }
        for (JSONObject r : table("referrals")) {
            addReferralNotice(r, 0, r.getString("referralTime"), r.getIntValue("noticeRead"));
            if ("1".equals(r.getString("receiveStatus"))) {
                addReferralNotice(r, 1, r.getString("finishTime"), r.getIntValue("noticeRead"));
            }
        }
    }

    /** A notice of an order's state: 0 created, 1/2 result awaited, 3 result written, 4 closed. */
    void addOrderNotice(JSONObject order, int status, String time, int read) {
        JSONObject d = doctor(order.get("doctorId"));
        JSONObject p = patient(order.get("patientId"));
        JSONObject n = new JSONObject(true);
        n.put("id", nextId("notices", "id"));
        n.put("kind", "consultation");
        n.put("relateId", order.getIntValue("orderId"));
        n.put("status", status);
        n.put("createTime", time);
        n.put("departmentId", text(d, "departmentId"));
        n.put("hospitalId", text(d, "hospitalId"));
        n.put("receiveDoctorId", order.getIntValue("doctorId"));
        n.put("receiveConsultantId", p == null ? 0 : p.getIntValue("consultantId"));
        n.put("readStatusDoctor", read);
        n.put("readStatusConsultant", read);
        table("notices").add(n);
    }

    /**
     * A notice of a referral: status 0 tells the receiving side a patient comes, status 1 tells
     * the referring side the patient was received.
     */
    void addReferralNotice(JSONObject referral, int status, String time, int read) {
        String side = status == 0 ? "receive" : "referral";
        JSONObject n = new JSONObject(true);
        n.put("id", nextId("notices", "id"));
        n.put("kind", "referral");
        n.put("relateId", referral.getIntValue("referralId"));
        n.put("status", status);
        n.put("createTime", time);
        n.put("departmentId", referral.getString(side + "DepartmentId"));
        n.put("hospitalId", referral.getString(side + "HospitalId"));
        n.put("receiveDoctorId", status == 0 ? 0 : referral.getIntValue("referralOperatorId"));
        JSONObject p = patient(referral.get("patientId"));
        n.put("receiveConsultantId", p == null ? 0 : p.getIntValue("consultantId"));
        n.put("readStatusDoctor", read);
        n.put("readStatusConsultant", read);
        table("notices").add(n);
    }

    /** OnlineMessageBean of a notice, its msgContent the JSON of a MessageContent. */
    JSONObject noticeBean(JSONObject n) {
        JSONObject content = new JSONObject(true);
        content.put("status", n.getIntValue("status"));
        JSONObject p;
        if ("consultation".equals(n.getString("kind"))) {
            JSONObject o = order(n.get("relateId"));
            p = patient(o.get("patientId"));
            content.put("doctorId", o.getString("doctorId"));
            content.put("doctorName", doctorName(o.get("doctorId")));
            content.put("hospitalName", hospitalName(orderHospitalId(o)));
            content.put("create_time", o.getString("createTime"));
            content.put("end_time", format(new Date(parse(o.getString("createTime")) + 86400000L)));
        } else {
            JSONObject r = find("referrals", "referralId", n.get("relateId"));
            p = patient(r.get("patientId"));
            content.put("doctorId", r.getString("referralOperatorId"));
            content.put("doctorName", doctorName(r.get("referralOperatorId")));
            content.put("hospitalName", hospitalName(r.get("receiveHospitalId")));
            content.put("create_time", r.getString("referralTime"));
            content.put("end_time", r.getString("finishTime"));
        }
        if (p != null) {
            content.put("patientId", p.getString("id"));
            content.put("patientName", p.getString("name"));
            content.put("age", p.getString("age"));
            content.put("idCard", p.getString("idCard"));
            content.put("gender", p.getIntValue("gender"));
        }
        JSONObject b = new JSONObject(true);
        b.put("id", n.getIntValue("id"));
        b.put("relateId", n.getIntValue("relateId"));
        b.put("msgContent", content.toJSONString());
        b.put("readStatusDoctor", n.getIntValue("readStatusDoctor"));
        b.put("readStatusConsultant", n.getIntValue("readStatusConsultant"));
        b.put("createTime", n.getString("createTime"));
        b.put("receiveDoctorId", n.getIntValue("receiveDoctorId"));
        b.put("receiveConsultantId", n.getIntValue("receiveConsultantId"));
        return b;
    }

    static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
