/*
 * Stands in for the app's REST backend and chat server, which can't be had: this part answers the
 * counselor's work (hospitals, follow-ups, questionnaires, visit registration, recommended
 * doctors, consultation orders, statistics) and the news and help lists.
 */
package com.prilavan.doctor.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static com.prilavan.doctor.server.StandInServer.fail;
import static com.prilavan.doctor.server.StandInServer.list;
import static com.prilavan.doctor.server.StandInServer.okMsg;

/**
 * A patient's follow-up state comes from the rows of "arrangeDetails": 0 waiting (a plan not yet
 * done), 1 followed (all plans done), 3 silent (the patient's "silent" flag). In arrange/list,
 * riskLevel (-1 all) and arrangeTimeType (1 all, 2 due by today) filter the waiting list only.
 * Order tabs: status 0 in progress, 1 awaiting the result (order status 1 or 2), 2 history
 * (3 or 4).
 */
final class CounselApi {

    private static final List<String> TITLE_RANK = Arrays.asList("主任医师", "副主任医师", "主治医师", "住院医师");

    private CounselApi() {
    }

    static void register(StandInServer s) {
        State state = s.state;

        s.route("GET healthconsultant/hospital/list", c -> {
            JSONArray rows = new JSONArray();
            for (Integer id : State.hospitalIds(c.user)) {
                JSONObject b = new JSONObject(true);
                b.put("hospitalId", id);
                b.put("hospitalName", state.hospitalName(id));
                rows.add(b);
            }
            return list(rows, rows.size());
        });

        s.route("POST healthconsultant/data/stat", c -> {
            String h = c.json().getString("hospitalId");
            String day = State.today();
            JSONArray rows = new JSONArray();
            for (JSONObject def : state.table("statistics")) {
                List<JSONObject> items;
                String field;
                switch (def.getString("source")) {
                    case "orders":
                        items = state.where("orders", o -> State.same(state.orderHospitalId(o), h));
                        field = "createTime";
                        break;
                    case "followups":
                        items = state.where("arrangeDetails", a -> a.getIntValue("status") == 1
                                && State.same(state.patient(a.get("patientId")).get("hospitalId"), h));
                        field = "statusTime";
                        break;
                    case "referrals":
                        items = state.where("referrals", r -> State.same(r.get("receiveHospitalId"), h) || State.same(r.get("referralHospitalId"), h));
                        field = "referralTime";
                        break;
                    case "warnings":
                        items = state.where("warnings", w -> State.same(w.get("hospitalId"), h));
                        field = "warnTime";
                        break;
                    default:
                        items = state.where("patients", p -> State.same(p.get("hospitalId"), h));
                        field = "createTime";
                        break;
                }
                JSONObject b = new JSONObject(true);
                b.put("title", def.getString("title"));
                b.put("dayNum", count(items, field, day));
                b.put("monthNum", count(items, field, day.substring(0, 7)));
                b.put("yearNum", count(items, field, day.substring(0, 4)));
                b.put("totalNum", items.size());
                rows.add(b);
            }
            return list(rows, rows.size());
        });

        s.route("POST healthconsultant/arrange/list", c -> {
            JSONObject body = c.json();
            List<Integer> hospitals = State.hospitalIds(c.user);
            int hospitalId = body.getIntValue("hospitalId");
            int status = body.getIntValue("status");
            int risk = body.getIntValue("riskLevel");
            int timeType = body.getIntValue("arrangeTimeType");
            String search = body.getString("searchContent");
            String today = State.today();
            List<JSONObject> patients = state.where("patients", p ->
                    (hospitalId > 0 ? p.getIntValue("hospitalId") == hospitalId : hospitals.contains(p.getIntValue("hospitalId")))
                    && followStatus(state, p) == status
                    && (State.empty(search) || CareApi.matches(p, search))
                    && (status != 0 || risk < 0 || p.getIntValue("riskLevel") == risk)
                    && (status != 0 || timeType != 2 || planTime(state, p).compareTo(today) <= 0));
            if (status == 0) {
                patients.sort(Comparator.comparing((JSONObject p) -> planTime(state, p))
                        .thenComparing(p -> -p.getIntValue("riskLevel")).thenComparing(p -> p.getIntValue("id")));
            } else if (status == 1) {
                patients.sort(Comparator.comparing((JSONObject p) -> lastFollowed(state, p)).reversed()
                        .thenComparing(p -> p.getIntValue("id")));
            } else {
                patients.sort(Comparator.comparing(p -> p.getIntValue("id")));
            }
            JSONArray rows = new JSONArray();
            for (JSONObject p : State.page(patients, body.getIntValue("currentPage"), body.getIntValue("pageSize"))) {
                JSONObject b = state.patientBean(p);
                b.put("status", status);
                b.put("riskLevel", p.getIntValue("riskLevel"));
                b.put("planTime", status == 0 ? planTime(state, p) : "");
                rows.add(b);
            }
            return list(rows, patients.size());
        });

        s.route("GET arrange/silentuser/active/*", c -> {
            JSONObject p = state.patient(c.tail);
            if (p == null) {
                return fail(400, "患者不存在");
            }
            p.put("silent", false);
            return okMsg("操作成功");
        });

        s.route("POST arrange/details/list", c -> {
            JSONObject body = c.json();
            JSONObject p = state.patient(body.getString("patientId"));
            if (p == null) {
                return list(new JSONArray(), 0);
            }
            List<JSONObject> details = state.where("arrangeDetails", a -> State.same(a.get("patientId"), p.get("id")));
            details.sort(State.byText("planTime").reversed());
            JSONArray rows = new JSONArray();
            for (JSONObject a : State.page(details, body.getIntValue("currentPage"), body.getIntValue("pageSize"))) {
                rows.add(followRecord(state, p, a));
            }
            return list(rows, details.size());
        });

        s.route("GET psq/list", c -> {
            JSONArray rows = new JSONArray();
            for (JSONObject q : state.table("psqQuestions")) {
                JSONObject b = new JSONObject(true);
                b.put("id", q.getIntValue("id"));
                b.put("type", q.getIntValue("type"));
                b.put("question", q.getString("question"));
                JSONArray options = new JSONArray();
                JSONArray seeded = q.getJSONArray("options");
                for (int k = 0; seeded != null && k < seeded.size(); k++) {
                    JSONObject o = seeded.getJSONObject(k);
                    JSONObject ob = new JSONObject(true);
                    ob.put("id", o.getIntValue("id"));
                    ob.put("psqQuestionId", q.getIntValue("id"));
                    ob.put("psqOptionKey", o.getString("key"));
                    ob.put("psqOption", o.getString("option"));
                    ob.put("select", false);
                    options.add(ob);
                }
                b.put("options", options);
                rows.add(b);
            }
            return list(rows, rows.size());
        });

        s.route("POST psq/insert", c -> {
            JSONArray answers = c.jsonArray();
            if (answers.isEmpty()) {
                return fail(400, "问卷内容不能为空");
            }
            JSONObject detail = state.find("arrangeDetails", "id", answers.getJSONObject(0).getIntValue("arrangeDetailId"));
            if (detail == null) {
                return fail(400, "随访计划不存在");
            }
            if (detail.getIntValue("status") != 0) {
                return fail(400, "该随访问卷已提交");
            }
            state.table("psqAnswers").removeIf(a -> State.same(a.get("arrangeDetailId"), detail.get("id")));
            JSONArray rows = new JSONArray();
            for (int k = 0; k < answers.size(); k++) {
                JSONObject a = answers.getJSONObject(k);
                JSONObject row = new JSONObject(true);
                row.put("patientId", detail.getIntValue("patientId"));
                row.put("arrangeDetailId", detail.getIntValue("id"));
                row.put("questionId", a.getIntValue("questionId"));
                row.put("type", a.getIntValue("type"));
                row.put("question", a.getString("question"));
                row.put("answer", a.getString("answer"));
                state.table("psqAnswers").add(row);
                rows.add(answerBean(row));
            }
            detail.put("status", 1);
            detail.put("statusTime", State.now());
            return list(rows, rows.size());
        });

        s.route("GET psq/list/patient", c -> {
            List<JSONObject> answers = state.where("psqAnswers", a -> State.same(a.get("arrangeDetailId"), c.query("arrangeDetailId"))
                    && State.same(a.get("patientId"), c.query("patientId")));
            answers.sort(Comparator.comparingInt(a -> a.getIntValue("questionId")));
            JSONArray rows = new JSONArray();
            for (JSONObject a : answers) {
                rows.add(answerBean(a));
            }
            return list(rows, rows.size());
        });

        s.route("POST arrange/register/save", c -> {
            JSONObject body = c.json();
            JSONObject detail = state.find("arrangeDetails", "id", body.getIntValue("arrangeDetailId"));
            if (detail == null) {
                return fail(400, "随访计划不存在");
            }
            if (State.empty(body.getString("registerDate")) || State.empty(body.getString("content"))) {
                return fail(400, "请选择登记日期和内容");
            }
            state.table("registrations").removeIf(r -> State.same(r.get("arrangeDetailId"), detail.get("id"))
                    && State.same(r.get("registerDate"), body.getString("registerDate")));
            JSONObject row = new JSONObject(true);
            row.put("arrangeDetailId", detail.getIntValue("id"));
            row.put("registerDate", body.getString("registerDate"));
            row.put("content", body.getString("content"));
            row.put("hospitalId", body.getIntValue("hospitalId"));
            row.put("consultantId", c.userId());
            state.table("registrations").add(row);
            return okMsg("登记成功");
        });

        s.route("GET arrange/register/list/*", c -> {
            List<JSONObject> registrations = state.where("registrations", r -> State.same(r.get("arrangeDetailId"), c.tail));
            registrations.sort(State.byText("registerDate"));
            JSONArray rows = new JSONArray();
            for (JSONObject r : registrations) {
                JSONObject b = new JSONObject(true);
                b.put("arrangeDetailId", r.getIntValue("arrangeDetailId"));
                b.put("registerDate", r.getString("registerDate"));
                b.put("content", r.getString("content"));
                b.put("isSign", false);
                b.put("currentDate", monthDay(r.getString("registerDate")));
                rows.add(b);
            }
            return list(rows, rows.size());
        });

        s.route("POST healthconsultant/doctor/list", c -> {
            JSONObject body = c.json();
            JSONObject p = state.patient(body.getString("patientId"));
            if (p == null) {
                return list(new JSONArray(), 0);
            }
            List<JSONObject> doctors = state.where("doctors", d -> State.same(d.get("hospitalId"), p.get("hospitalId")));
            Comparator<JSONObject> byId = Comparator.comparingInt(d -> d.getIntValue("id"));
            if (body.getIntValue("orderByExclusiveTitle") == 1) {
                doctors.sort(Comparator.comparingInt((JSONObject d) -> rank(d.getString("exclusiveTitle"))).thenComparing(byId));
            } else {
                doctors.sort(byId);
            }
            JSONArray rows = new JSONArray();
            for (JSONObject d : State.page(doctors, body.getIntValue("currentPage"), body.getIntValue("pageSize"))) {
                rows.add(state.doctorCard(d));
            }
            return list(rows, doctors.size());
        });

        s.route("GET patient/check/healthReport", c -> {
            if (state.find("checks", "id", c.query("checkId")) == null) {
                return list(new JSONArray(), 0);
            }
            JSONArray rows = new JSONArray();
            for (JSONObject section : state.table("healthReport")) {
                JSONObject b = new JSONObject(true);
                b.put("title", section.getString("title"));
                b.put("content", section.getString("content"));
                rows.add(b);
            }
            return list(rows, rows.size());
        });

        s.route("POST healthconsultant/order/manage/list", c -> {
            JSONObject body = c.json();
            int tab = body.getIntValue("status");
            String search = body.getString("searchContent");
            List<JSONObject> orders = state.where("orders", o -> State.same(state.orderHospitalId(o), body.getString("hospitalId"))
                    && tabOf(o.getIntValue("status")) == tab
                    && (State.empty(search) || CareApi.matches(state.patient(o.get("patientId")), search)
                    || state.doctorName(o.get("doctorId")).contains(search.trim())));
            Comparator<JSONObject> order = State.byText("createTime");
            orders.sort(body.getIntValue("orderBy") == 0 ? order : order.reversed());
            JSONArray rows = new JSONArray();
            for (JSONObject o : State.page(orders, body.getIntValue("currentPage"), body.getIntValue("pageSize"))) {
                JSONObject p = state.patient(o.get("patientId"));
                JSONObject b = new JSONObject(true);
                b.put("orderId", o.getString("orderId"));
                b.put("status", o.getIntValue("status"));
                b.put("createTime", o.getString("createTime"));
                b.put("updateTime", o.getString("updateTime"));
                b.put("finishTime", o.getString("finishTime"));
                b.put("hospitalName", state.hospitalName(state.orderHospitalId(o)));
                b.put("doctorName", state.doctorName(o.get("doctorId")));
                b.put("userName", p.getString("name"));
                b.put("webchatUserId", p.getString("wechatUserId"));
                b.put("webchatUserRecordId", p.getString("id"));
                rows.add(b);
            }
            return list(rows, orders.size());
        });

        // ---- news and help ----

        s.route("POST classify/list", c -> {
            JSONArray rows = new JSONArray();
            for (JSONObject k : state.table("newsClasses")) {
                JSONObject b = new JSONObject(true);
                b.put("id", k.getIntValue("id"));
                b.put("name", k.getString("name"));
                rows.add(b);
            }
            return list(rows, rows.size());
        });

        s.route("POST article/list", c -> {
            JSONObject body = c.json();
            int classifyId = body.getIntValue("classifyId");
            int platform = body.getIntValue("platform");
            List<JSONObject> articles = state.where("articles", a -> (classifyId <= 0 || a.getIntValue("classifyId") == classifyId)
                    && (platform <= 0 || a.getJSONArray("platforms").contains(platform)));
            articles.sort(State.byText("releaseTime").reversed());
            JSONArray rows = new JSONArray();
            for (JSONObject a : State.page(articles, body.getIntValue("currentPage"), body.getIntValue("pageSize"))) {
                JSONObject b = new JSONObject(true);
                b.put("id", a.getString("id"));
                b.put("title", a.getString("title"));
                b.put("cover", a.getString("cover"));
                b.put("releaseTime", a.getString("releaseTime"));
                rows.add(b);
            }
            return list(rows, articles.size());
        });

        s.route("POST help/list", c -> {
            JSONObject body = c.json();
            List<JSONObject> help = state.table("help");
            JSONArray rows = new JSONArray();
            for (JSONObject h : State.page(help, body.getIntValue("currentPage"), body.getIntValue("pageSize"))) {
                JSONObject b = new JSONObject(true);
                b.put("id", h.getIntValue("id"));
                b.put("question", h.getString("question"));
                b.put("answer", h.getString("answer"));
                rows.add(b);
            }
            return list(rows, help.size());
        });
    }

    static int followStatus(State state, JSONObject p) {
        if (p.getBooleanValue("silent")) {
            return 3;
        }
        List<JSONObject> details = state.where("arrangeDetails", a -> State.same(a.get("patientId"), p.get("id")));
        for (JSONObject a : details) {
            if (a.getIntValue("status") == 0) {
                return 0;
            }
        }
        return details.isEmpty() ? -1 : 1;
    }

    /** The earliest plan not yet done. */
    private static String planTime(State state, JSONObject p) {
        String first = "9999-12-31";
        for (JSONObject a : state.where("arrangeDetails", a -> State.same(a.get("patientId"), p.get("id")) && a.getIntValue("status") == 0)) {
            if (a.getString("planTime").compareTo(first) < 0) {
                first = a.getString("planTime");
            }
        }
        return first;
    }

    private static String lastFollowed(State state, JSONObject p) {
        String last = "";
        for (JSONObject a : state.where("arrangeDetails", a -> State.same(a.get("patientId"), p.get("id")) && a.getIntValue("status") == 1)) {
            String t = a.getString("statusTime") == null ? "" : a.getString("statusTime");
            if (t.compareTo(last) > 0) {
                last = t;
            }
        }
        return last;
    }

    /** FollowRecordBean of one plan. */
    private static JSONObject followRecord(State state, JSONObject p, JSONObject a) {
        JSONObject check = state.find("checks", "id", a.get("checkId"));
        JSONObject b = new JSONObject(true);
        b.put("id", a.getIntValue("id"));
        b.put("arrangeId", a.getIntValue("arrangeId"));
        b.put("patientId", p.getIntValue("id"));
        b.put("patientName", p.getString("name"));
        b.put("idCard", p.getString("idCard"));
        b.put("riskLevel", p.getIntValue("riskLevel"));
        b.put("consultantId", a.getString("consultantId"));
        b.put("consultantName", state.consultantName(a.get("consultantId")));
        b.put("status", a.getIntValue("status"));
        b.put("statusTime", a.getString("statusTime"));
        b.put("createTime", a.getString("createTime"));
        b.put("planTime", a.getString("planTime"));
        int overDays = 0;
        if (a.getIntValue("status") == 0) {
            long late = System.currentTimeMillis() - State.parse(a.getString("planTime") + " 00:00:00");
            overDays = (int) Math.max(0, late / 86400000L);
        }
        b.put("overDays", overDays);
        b.put("way", a.getIntValue("way"));
        b.put("abortReason", a.getString("abortReason"));
        b.put("checkId", a.getString("checkId"));
        b.put("checkTime", check == null ? p.getString("checkTime") : check.getString("checkTime"));
        b.put("score", check == null ? p.getFloatValue("score") : check.getFloatValue("score"));
        b.put("checkHospitalId", p.getIntValue("hospitalId"));
        b.put("checkHospitalName", state.hospitalName(p.get("hospitalId")));
        b.put("checkDepartmentId", p.getIntValue("departmentId"));
        b.put("checkDepartmentName", state.departmentName(p.get("departmentId")));
        return b;
    }

    private static JSONObject answerBean(JSONObject a) {
        JSONObject b = new JSONObject(true);
        b.put("id", a.getIntValue("questionId"));
        b.put("type", a.getIntValue("type"));
        b.put("question", a.getString("question"));
        b.put("answer", a.getString("answer"));
        return b;
    }

    private static int count(List<JSONObject> items, String field, String prefix) {
        int n = 0;
        for (JSONObject item : items) {
            String t = item.getString(field);
            if (t != null && t.startsWith(prefix)) {
                n++;
            }
        }
        return n;
    }

    private static int tabOf(int orderStatus) {
        return orderStatus == 0 ? 0 : orderStatus <= 2 ? 1 : 2;
    }

    private static int rank(String title) {
        int k = TITLE_RANK.indexOf(title);
        return k < 0 ? TITLE_RANK.size() : k;
    }

    private static String monthDay(String date) {
        try {
            return new SimpleDateFormat("M月d日").format(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (Exception e) {
            return "";
        }
    }
}
