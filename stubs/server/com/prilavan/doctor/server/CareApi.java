/*
 * Stands in for the app's REST backend and chat server, which can't be had: this part answers the
 * doctor's work (warnings, referrals, risk factors, history consultations, home statistics), the
 * message notices of both roles and the patients' check reports.
 */
package com.prilavan.doctor.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;

import static com.prilavan.doctor.server.StandInServer.fail;
import static com.prilavan.doctor.server.StandInServer.list;
import static com.prilavan.doctor.server.StandInServer.ok;
import static com.prilavan.doctor.server.StandInServer.okMsg;

/**
 * Notices ("notices") are of kind "consultation" (an order's state, msgType 1 in message/list) or
 * "referral" (msgType 5); a doctor sees those of the department, a counselor those of the
 * hospitals, each side with its own read flag. Warnings have receiveStatus 0 new, 1 referred,
 * 2 received; referrals "0" waiting, "1" received, "2" withdrawn. orderBy 0 is oldest first,
 * 1 newest first.
 */
final class CareApi {

    private CareApi() {
    }

    static void register(StandInServer s) {
        State state = s.state;

        // ---- notices ----

        s.route("POST message/unRead/count", c -> {
            JSONObject body = c.json();
            String departmentId = scopeDepartment(c, body);
            List<String> hospitals = scopeHospitals(c, body);
            JSONObject counts = new JSONObject(true);
            counts.put("unreadConsultationCount", unreadNotices(state, "consultation", c.isDoctor(), departmentId, hospitals));
            counts.put("unreadReferralCount", unreadNotices(state, "referral", c.isDoctor(), departmentId, hospitals));
            return ok(counts);
        });

        s.route("POST message/list", c -> {
            JSONObject body = c.json();
            int msgType = body.getIntValue("msgType");
            String kind = msgType == 1 ? "consultation" : msgType == 5 ? "referral" : null;
            List<JSONObject> notices = notices(state, kind, scopeDepartment(c, body), scopeHospitals(c, body));
            notices.sort(State.byText("createTime").reversed().thenComparing(n -> -n.getIntValue("id")));
            JSONArray rows = new JSONArray();
            for (JSONObject n : State.page(notices, body.getIntValue("currentPage"), body.getIntValue("pageSize"))) {
                rows.add(state.noticeBean(n));
            }
            return list(rows, notices.size());
        });

        s.route("POST message/detail", c -> {
            JSONObject body = c.json();
            JSONObject opened = state.find("notices", "id", body.getIntValue("id"));
            String kind = opened == null ? "consultation" : opened.getString("kind");
            if (opened != null) {
                opened.put(c.isDoctor() ? "readStatusDoctor" : "readStatusConsultant", 1);
            }
            List<JSONObject> notices = state.where("notices", n -> kind.equals(n.getString("kind"))
                    && n.getIntValue("relateId") == body.getIntValue("relateId"));
            notices.sort(State.byText("createTime").thenComparing(n -> n.getIntValue("id")));
            JSONArray rows = new JSONArray();
            for (JSONObject n : notices) {
                rows.add(state.noticeBean(n));
            }
            return list(rows, rows.size());
        });

        s.route("GET message/update/readStatus", c -> {
            JSONObject n = state.find("notices", "id", c.query("id"));
            if (n == null) {
                return fail(400, "消息不存在");
            }
            n.put(c.isDoctor() ? "readStatusDoctor" : "readStatusConsultant", 1);
            return okMsg("操作成功");
        });

        s.route("GET referral/detail/referralId", c -> {
            JSONObject r = state.find("referrals", "referralId", c.query("referralId"));
            if (r == null) {
                return list(new JSONArray(), 0);
            }
            while (!State.empty(r.getString("parentId")) && state.find("referrals", "referralId", r.get("parentId")) != null) {
                r = state.find("referrals", "referralId", r.get("parentId"));
            }
            JSONArray rows = new JSONArray();
            while (r != null) {
                rows.add(transferBean(state, r));
                String id = r.getString("referralId");
                r = state.find("referrals", "parentId", id);
            }
            return list(rows, rows.size());
        });

        // ---- the doctor's work ----

        s.route("POST patient/warn/list", c -> {
            JSONObject body = c.json();
            String departmentId = State.empty(body.getString("departmentId")) ? c.user.getString("departmentId") : body.getString("departmentId");
            String search = body.getString("searchContent");
            List<JSONObject> warnings = state.where("warnings", w -> State.same(w.get("departmentId"), departmentId)
                    && (body.getIntValue("patientSource") <= 0 || w.getIntValue("patientSource") == body.getIntValue("patientSource"))
                    && (!State.empty(search) ? matches(state.patient(w.get("patientId")), search)
                    : w.getIntValue("receiveStatus") == body.getIntValue("receiveStatus")));
            Comparator<JSONObject> order = State.byText("warnTime");
            warnings.sort(body.getIntValue("orderBy") == 0 ? order : order.reversed());
            JSONArray rows = new JSONArray();
            for (JSONObject w : State.page(warnings, body.getIntValue("currentPage"), body.getIntValue("pageSize"))) {
                JSONObject p = state.patient(w.get("patientId"));
                JSONObject b = state.patientBean(p);
                b.put("status", w.getIntValue("receiveStatus"));
                b.put("receiveStatus", w.getIntValue("receiveStatus"));
                b.put("createTime", w.getString("warnTime"));
                JSONObject referral = latestReferral(state, p.getString("id"));
                if (referral != null) {
                    b.put("referralId", referral.getString("referralId"));
                }
                rows.add(b);
            }
            return list(rows, warnings.size());
        });

        s.route("POST patient/referral/list", c -> {
            JSONObject body = c.json();
            String hospitalId = body.getString("hospitalId");
            String departmentId = body.getString("departmentId");
            // receiveStatus is the app's tab: 0 all, 1 failed (withdrawn "2"), 2 received ("1"), 3 not received ("0").
            Integer tab = body.getInteger("receiveStatus");
            String status = tab == null || tab <= 0 || tab > 3 ? null : String.valueOf(3 - tab);
            Integer type = body.getInteger("referralType");
            String search = body.getString("searchContent");
            List<JSONObject> referrals = state.where("referrals", r ->
                    (State.empty(hospitalId) || State.same(r.get("receiveHospitalId"), hospitalId) || State.same(r.get("referralHospitalId"), hospitalId))
                    && (State.empty(departmentId) || State.same(r.get("receiveDepartmentId"), departmentId) || State.same(r.get("referralDepartmentId"), departmentId))
                    && (status == null || status.equals(r.getString("receiveStatus")))
                    && (type == null || r.getIntValue("referralType") == type)
                    && (State.empty(search) || matches(state.patient(r.get("patientId")), search)));
            Comparator<JSONObject> order = State.byText("referralTime");
            referrals.sort(body.getIntValue("orderBy") == 0 ? order : order.reversed());
            JSONArray rows = new JSONArray();
            for (JSONObject r : State.page(referrals, body.getIntValue("currentPage"), body.getIntValue("pageSize"))) {
                JSONObject b = state.patientBean(state.patient(r.get("patientId")));
                b.put("referralId", r.getString("referralId"));
                b.put("status", r.getIntValue("receiveStatus"));
                b.put("receiveStatus", r.getIntValue("receiveStatus"));
                b.put("hospitalId", r.getIntValue("referralHospitalId"));
                b.put("hospitalName", state.hospitalName(r.get("referralHospitalId")));
                b.put("departmentId", r.getIntValue("referralDepartmentId"));
                b.put("departmentName", state.departmentName(r.get("referralDepartmentId")));
                b.put("receiveHospitalId", r.getIntValue("receiveHospitalId"));
                b.put("receiveHospital", state.hospitalName(r.get("receiveHospitalId")));
                b.put("receiveDepartmentId", r.getIntValue("receiveDepartmentId"));
                b.put("receiveDepartment", state.departmentName(r.get("receiveDepartmentId")));
                b.put("createTime", r.getString("referralTime"));
                rows.add(b);
            }
            return list(rows, referrals.size());
        });

        s.route("GET hospital/getParent", c -> {
            JSONArray rows = new JSONArray();
            JSONObject h = state.hospital(c.query("hospitalId"));
            while (h != null && h.getIntValue("parentId") > 0) {
                h = state.hospital(h.get("parentId"));
                if (h != null) {
                    rows.add(idName(h.getIntValue("id"), h.getString("name")));
                }
            }
            return list(rows, rows.size());
        });

        s.route("GET department/byHospitalId", c -> {
            JSONArray rows = new JSONArray();
            for (JSONObject d : state.where("departments", d -> State.same(d.get("hospitalId"), c.query("hospitalId")))) {
                rows.add(idName(d.getIntValue("id"), d.getString("name")));
            }
            return list(rows, rows.size());
        });

        s.route("GET patient/riskfactor/get", c -> {
            JSONObject p = state.patient(c.query("patientId"));
            if (p == null) {
                return fail(400, "患者不存在");
            }
            JSONObject factors = new JSONObject(true);
            factors.putAll(p.getJSONObject("riskFactors"));
            factors.put("patientId", p.getString("id"));
            factors.put("patientName", p.getString("name"));
            return ok(factors);
        });

        s.route("POST patient/check/result/save", c -> {
            JSONObject body = c.json();
            JSONObject p = state.patient(body.getString("patientId"));
            if (p == null) {
                return fail(400, "患者不存在");
            }
            String referralId = body.getString("referralId");
            if ("1".equals(body.getString("status"))) {
                JSONObject r = state.find("referrals", "referralId", referralId);
                if (r == null) {
                    return fail(400, "转诊记录不存在");
                }
                if (!"0".equals(r.getString("receiveStatus"))) {
                    return fail(400, "该转诊已处理");
                }
                if (State.empty(body.getString("diagnosticResult"))) {
                    return fail(400, "请输入处理意见");
                }
                finish(state, r, c, body.getString("diagnosticResult"));
                for (JSONObject w : state.where("warnings", w -> State.same(w.get("patientId"), p.get("id")) && w.getIntValue("receiveStatus") == 1)) {
                    w.put("receiveStatus", 2);
                }
            } else if (State.empty(referralId)) {
                JSONObject factors = p.getJSONObject("riskFactors");
                for (String f : new String[]{"hypertension", "dyslipidemia", "diabetes", "heartDisease", "atrialFibrillation", "smoking",
                        "drinking", "overWeight", "otherCerebralApoplexyFamily", "stroke"}) {
                    factors.put(f, body.getIntValue(f));
                }
                factors.put("strokeType", body.getString("strokeType"));
            }
            JSONObject result = new JSONObject(true);
            result.putAll(body);
            result.put("id", state.nextId("checkResults", "id"));
            result.put("createTime", State.now());
            state.table("checkResults").add(result);
            return okMsg("保存成功");
        });

        s.route("POST referral/insert", c -> {
            JSONObject body = c.json();
            JSONObject p = state.patient(body.getString("patientId"));
            if (p == null) {
                return fail(400, "患者不存在");
            }
            if (body.getIntValue("receiveHospitalId") <= 0 || body.getIntValue("receiveDepartmentId") <= 0) {
                return fail(400, "请选择转诊医院和科室");
            }
            if (State.empty(body.getString("referralReason"))) {
                return fail(400, "请输入转诊原因");
            }
            JSONObject from = State.empty(body.getString("referralId")) ? null : state.find("referrals", "referralId", body.getString("referralId"));
            if (from != null && "0".equals(from.getString("receiveStatus"))) {
                finish(state, from, c, "转诊至" + state.hospitalName(body.get("receiveHospitalId")));
            }
            String fromHospital = from != null ? from.getString("receiveHospitalId")
                    : body.getIntValue("referralHospitalId") > 0 ? body.getString("referralHospitalId") : c.user.getString("hospitalId");
            String fromDepartment = from != null ? from.getString("receiveDepartmentId")
                    : body.getIntValue("referralDepartmentId") > 0 ? body.getString("referralDepartmentId") : c.user.getString("departmentId");
            JSONObject r = new JSONObject(true);
            r.put("referralId", String.valueOf(state.nextId("referrals", "referralId")));
            r.put("parentId", State.text(from, "referralId"));
            r.put("patientId", p.getString("id"));
            r.put("referralHospitalId", fromHospital);
            r.put("referralDepartmentId", fromDepartment);
            r.put("referralOperatorId", c.userId());
            r.put("referralOperatorType", "0");
            r.put("receiveHospitalId", body.getString("receiveHospitalId"));
            r.put("receiveDepartmentId", body.getString("receiveDepartmentId"));
            r.put("receiveStatus", "0");
            r.put("referralTime", State.now());
            r.put("referralReason", body.getString("referralReason"));
            r.put("referralType", 0);
            r.put("receiveMethod", 1);
            state.table("referrals").add(r);
            state.addReferralNotice(r, 0, r.getString("referralTime"), 0);
            for (JSONObject w : state.where("warnings", w -> State.same(w.get("patientId"), p.get("id")) && w.getIntValue("receiveStatus") == 0)) {
                w.put("receiveStatus", 1);
            }
            return okMsg("转诊成功");
        });

        s.route("POST history/service", c -> {
            JSONObject body = c.json();
            String search = body.getString("searchContent");
            List<JSONObject> orders = state.where("orders", o -> State.same(o.get("doctorId"), c.userId()) && o.getIntValue("status") >= 3
                    && (State.empty(search) || matches(state.patient(o.get("patientId")), search)));
            Comparator<JSONObject> order = State.byText("createTime");
            orders.sort(body.getIntValue("timeRank") == 2 ? order : order.reversed());
            JSONArray rows = new JSONArray();
            for (JSONObject o : orders) {
                JSONObject p = state.patient(o.get("patientId"));
                JSONObject b = new JSONObject(true);
                b.put("id", o.getString("orderId"));
                b.put("age", p.getIntValue("age"));
                b.put("gender", p.getIntValue("gender"));
                b.put("status", o.getIntValue("status"));
                b.put("reportStatus", o.getIntValue("reportStatus"));
                b.put("wechatUserId", p.getIntValue("wechatUserId"));
                b.put("webchatUserRecordId", p.getString("id"));
                b.put("webchatUserRecordName", p.getString("name"));
                b.put("createTime", o.getString("createTime"));
                b.put("finishTime", o.getString("finishTime"));
                rows.add(b);
            }
            return list(rows, rows.size());
        });

        s.route("POST referral/count", c -> {
            String departmentId = c.user.getString("departmentId");
            JSONObject stat = new JSONObject(true);
            stat.put("todayAddCount", state.where("orders", o -> State.same(o.get("doctorId"), c.userId()) && State.isToday(o.getString("createTime"))).size());
            stat.put("waitCount", state.where("orders", o -> State.same(o.get("doctorId"), c.userId()) && o.getIntValue("status") <= 2).size());
            stat.put("historyCount", state.where("orders", o -> State.same(o.get("doctorId"), c.userId()) && o.getIntValue("status") >= 3).size());
            stat.put("todayReferralCount", state.where("referrals", r -> State.same(r.get("receiveDepartmentId"), departmentId)
                    && State.isToday(r.getString("referralTime"))).size());
            stat.put("messageCount", unreadNotices(state, "consultation", true, departmentId, null)
                    + unreadNotices(state, "referral", true, departmentId, null));
            return ok(stat);
        });

        s.route("GET patient/warn/stat", c -> {
            String departmentId = State.empty(c.query("departmentId")) ? c.user.getString("departmentId") : c.query("departmentId");
            JSONObject stat = new JSONObject(true);
            stat.put("warnCount", state.where("warnings", w -> State.same(w.get("departmentId"), departmentId) && w.getIntValue("receiveStatus") == 0).size());
            stat.put("todayWarnCount", state.where("warnings", w -> State.same(w.get("departmentId"), departmentId) && State.isToday(w.getString("warnTime"))).size());
            stat.put("referralCount", state.where("referrals", r -> State.same(r.get("receiveDepartmentId"), departmentId)
                    && "0".equals(r.getString("receiveStatus"))).size());
            stat.put("todayReferralCount", state.where("referrals", r -> State.same(r.get("receiveDepartmentId"), departmentId)
                    && State.isToday(r.getString("referralTime"))).size());
            return ok(stat);
        });

        // ---- check reports ----

        s.route("POST history/report", c -> {
            JSONObject body = c.json();
            List<JSONObject> checks = checks(state, body.getString("patientId"));
            JSONArray rows = new JSONArray();
            for (JSONObject check : State.page(checks, body.getIntValue("currentPage"), body.getIntValue("pageSize"))) {
                rows.add(reportBean(state, check));
            }
            return list(rows, checks.size());
        });

        s.route("GET patient/check/report/list", c -> {
            List<JSONObject> checks = checks(state, c.query("patientId"));
            JSONArray rows = new JSONArray();
            for (JSONObject check : checks) {
                rows.add(reportBean(state, check));
            }
            return list(rows, rows.size());
        });
    }

    /** The department a notice call names; with neither department nor hospitals, a doctor's own. */
    private static String scopeDepartment(StandInServer.Call c, JSONObject body) {
        if (State.empty(body.getString("departmentId")) && State.empty(body.getString("hospitalIds")) && c.isDoctor()) {
            return c.user.getString("departmentId");
        }
        return body.getString("departmentId");
    }

    /** The hospitals a notice call names; with neither department nor hospitals, a counselor's own. */
    private static List<String> scopeHospitals(StandInServer.Call c, JSONObject body) {
        if (State.empty(body.getString("departmentId")) && State.empty(body.getString("hospitalIds")) && !c.isDoctor()) {
            return State.hospitalIdTexts(c.user);
        }
        return State.idList(body.getString("hospitalIds"));
    }

    /** Notices of a kind (null: both) for a department, or else for a list of hospitals. */
    static List<JSONObject> notices(State state, String kind, String departmentId, List<String> hospitals) {
        return state.where("notices", n -> (kind == null || kind.equals(n.getString("kind")))
                && (!State.empty(departmentId) ? State.same(n.get("departmentId"), departmentId)
                : hospitals != null && hospitals.contains(n.getString("hospitalId"))));
    }

    static int unreadNotices(State state, String kind, boolean doctorSide, String departmentId, List<String> hospitals) {
        int count = 0;
        for (JSONObject n : notices(state, kind, departmentId, hospitals)) {
            if (n.getIntValue(doctorSide ? "readStatusDoctor" : "readStatusConsultant") == 0) {
                count++;
            }
        }
        return count;
    }

    /** A referral received by the caller, with the opinion given. */
    private static void finish(State state, JSONObject r, StandInServer.Call c, String result) {
        r.put("receiveStatus", "1");
        r.put("finishOperatorId", c.userId());
        r.put("finishOperatorType", "0");
        r.put("finishTime", State.now());
        r.put("diagnosticResult", result);
        state.addReferralNotice(r, 1, r.getString("finishTime"), 0);
    }

    private static JSONObject latestReferral(State state, String patientId) {
        JSONObject latest = null;
        for (JSONObject r : state.where("referrals", r -> State.same(r.get("patientId"), patientId))) {
            if (latest == null || r.getString("referralTime").compareTo(latest.getString("referralTime")) > 0) {
                latest = r;
            }
        }
        return latest;
    }

    static boolean matches(JSONObject p, String search) {
        String s = search.trim();
        return p != null && (p.getString("name").contains(s) || p.getString("phone").contains(s) || p.getString("idCard").contains(s));
    }

    private static JSONObject idName(int id, String name) {
        JSONObject b = new JSONObject(true);
        b.put("id", id);
        b.put("name", name);
        return b;
    }

    /** TransferMessageBean of a referral. */
    private static JSONObject transferBean(State state, JSONObject r) {
        JSONObject p = state.patient(r.get("patientId"));
        JSONObject b = new JSONObject(true);
        b.put("id", r.getString("referralId"));
        b.put("referralId", r.getString("referralId"));
        b.put("patientId", p.getString("id"));
        b.put("patientName", p.getString("name"));
        b.put("patientCode", p.getString("id"));
        b.put("patientIdCard", p.getString("idCard"));
        b.put("phone", p.getString("phone"));
        b.put("age", p.getString("age"));
        b.put("gender", p.getIntValue("gender"));
        b.put("riskLevel", p.getString("riskLevel"));
        b.put("referralHospitalId", r.getString("referralHospitalId"));
        b.put("referralHospital", state.hospitalName(r.get("referralHospitalId")));
        b.put("referralDepartmentId", r.getString("referralDepartmentId"));
        b.put("referralDepartment", state.departmentName(r.get("referralDepartmentId")));
        b.put("referralOperatorId", r.getString("referralOperatorId"));
        b.put("referralOperator", state.doctorName(r.get("referralOperatorId")));
        b.put("referralOperatorType", r.getString("referralOperatorType"));
        b.put("referralTime", r.getString("referralTime"));
        b.put("referralReason", r.getString("referralReason"));
        b.put("receiveHospitalId", r.getString("receiveHospitalId"));
        b.put("receiveHospital", state.hospitalName(r.get("receiveHospitalId")));
        b.put("receiveDepartmentId", r.getString("receiveDepartmentId"));
        b.put("receiveDepartment", state.departmentName(r.get("receiveDepartmentId")));
        b.put("receiveStatus", r.getString("receiveStatus"));
        b.put("diagnosticResult", r.getString("diagnosticResult"));
        b.put("finishOperatorId", r.getString("finishOperatorId"));
        b.put("finishOperator", state.doctorName(r.get("finishOperatorId")));
        b.put("finishOperatorType", r.getString("finishOperatorType"));
        b.put("finishTime", r.getString("finishTime"));
        b.put("remark", r.getString("remark"));
        b.put("refuseReason", r.getString("refuseReason"));
        return b;
    }

    private static List<JSONObject> checks(State state, String patientId) {
        List<JSONObject> checks = state.where("checks", k -> State.same(k.get("patientId"), patientId));
        checks.sort(State.byText("checkTime").reversed());
        return checks;
    }

    /** ReportListBean of a check. */
    private static JSONObject reportBean(State state, JSONObject check) {
        JSONObject b = new JSONObject(true);
        b.put("id", check.getString("id"));
        b.put("patient_id", check.getString("patientId"));
        b.put("checkTime", check.getString("checkTime"));
        b.put("createTime", check.getString("checkTime"));
        b.put("hospitalName", state.hospitalName(check.get("hospitalId")));
        b.put("departmentName", state.departmentName(check.get("departmentId")));
        b.put("report_img", check.getString("reportImg"));
        b.put("score", check.getFloatValue("score"));
        return b;
    }
}
