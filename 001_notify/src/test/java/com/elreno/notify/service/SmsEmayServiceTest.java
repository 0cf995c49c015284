/*
 * Drives the SMS service against a local stub gateway server, which is restarted before each test
 * on TestContext.smsPort() with the app id and secret the service must match. Most calls run
 * through both, once plain and once gzipped, so successful sends leave two reports each. The
 * reports helper reads the gateway's pending reports as mobile/customSmsId/extendedCode strings,
 * and getReport on the service drains them. The template and log tests go to the database through
 * TestContext instead of the gateway.
 */
package com.elreno.notify.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.elreno.notify.TestContext;
import com.elreno.notify.api.bo.SmsTemplate;
import com.elreno.notify.api.bo.response.Response;
import com.elreno.notify.api.bo.sms.BalanceReqBO;
import com.elreno.notify.api.bo.sms.BatchOnlySmsReqBO;
import com.elreno.notify.api.bo.sms.CustomSmsIdAndMobile;
import com.elreno.notify.api.bo.sms.CustomSmsIdAndMobileAndContent;
import com.elreno.notify.api.bo.sms.MessageLogBO;
import com.elreno.notify.api.bo.sms.ReportReqBO;
import com.elreno.notify.api.bo.sms.SetBatchSmsReqBO;
import com.elreno.notify.api.bo.sms.SetPersonalitySmsReqBO;
import com.elreno.notify.api.bo.sms.SetSingleSmsReqBO;
import com.elreno.notify.api.bo.sms.SmsReqBO;
import com.elreno.notify.api.service.SmsEmayService;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import stub.emay.EmayGatewayServer;

class SmsEmayServiceTest {

    /**
     * Together with SECRET, this must match the service's configured credentials for calls to
     * succeed. The refusal test swaps in one wrong value at a time.
     */
    private static final String APP = "NOTIFY-APP-0001";

    private static final String SECRET = "notify0secret016";

    /**
     * Looked up once when the class loads and shared by every test. Only the gateway behind it
     * changes.
     */
    private static final SmsEmayService SMS = TestContext.bean(SmsEmayService.class);

    private EmayGatewayServer gateway;

    /**
     * A fresh gateway per test means the reports start empty and the balance starts at
     * INITIAL_BALANCE.
     */
    @BeforeEach
    void startGateway() throws IOException {
        gateway = start(APP, SECRET);
    }

    /**
     * Stops the server so the next test can bind the same port.
     */
    @AfterEach
    void stopGateway() {
        gateway.stop();
    }

    @Test
    void getBalance() {
        both(Response.SUCCESS, gzip -> SMS.getBalance(bo(new BalanceReqBO(), gzip)));
    }

    @Test
    void getReportHandsEachReportOutOnce() {
        // Each pass sends one SMS, which leaves exactly one pending report. getReport then empties
        // the list, so the gzip pass again starts from empty.
        for (boolean gzip : new boolean[] {false, true}) {
            SMS.setSingleSms(single(gzip));
            assertEquals(1, gateway.getReports().size());
            SMS.getReport(bo(new ReportReqBO(), gzip));
            assertEquals(List.of(), reports());
        }
    }

    @Test
    void setSingleSms() {
        both(Response.SUCCESS, gzip -> SMS.setSingleSms(single(gzip)));
        assertEquals(List.of("13800000001/c1/01", "13800000001/c1/01"), reports());
        // Each accepted single SMS lowers the balance by one: two passes, so INITIAL_BALANCE - 2.
        assertEquals(EmayGatewayServer.INITIAL_BALANCE - 2, gateway.getBalance());
    }

    @Test
    void setBatchOnlySms() {
        both(Response.SUCCESS, gzip -> SMS.setBatchOnlySms(batchOnly(gzip)));
        // A batch without custom ids yields "null" in the middle, because path() on an absent
        // field gives a missing node whose textValue() is null.
        assertEquals(List.of("13800000002/null/02", "13800000003/null/02", "13800000002/null/02",
                "13800000003/null/02"), reports());
    }

    @Test
    void setBatchSms() {
        both(Response.SUCCESS, gzip -> {
            SetBatchSmsReqBO bo = bo(new SetBatchSmsReqBO(), gzip);
            bo.setContent("Notice");
            bo.setExtendCode("03");
            bo.setCustomSmsIdAndMobiles(new CustomSmsIdAndMobile[] {pair("b1", "13800000004"), pair("b2", "13800000005")});
            return SMS.setBatchSms(bo);
        });
        assertEquals(List.of("13800000004/b1/03", "13800000005/b2/03", "13800000004/b1/03", "13800000005/b2/03"),
                reports());
    }

    @Test
    void setPersonalitySms() {
        both(Response.SUCCESS, gzip -> {
            SetPersonalitySmsReqBO bo = bo(new SetPersonalitySmsReqBO(), gzip);
            bo.setExtendCode("04");
            CustomSmsIdAndMobileAndContent sms = new CustomSmsIdAndMobileAndContent();
            // Folding the gzip flag into the id ("pfalse", "ptrue") tells the two passes apart in
            // the reports.
            sms.setCustomSmsId("p" + gzip);
            sms.setMobile("13800000006");
            sms.setContent("Dear Li");
            bo.setCustomSmsIdAndMobileAndContents(new CustomSmsIdAndMobileAndContent[] {sms});
            return SMS.setPersonalitySms(bo);
        });
        assertEquals(List.of("13800000006/pfalse/04", "13800000006/ptrue/04"), reports());
    }

    @Test
    void getSmsTemplate() {
        // Inserts the template row that getSmsTemplate(12L) must read back with all three fields
        // intact.
        TestContext.execute("INSERT INTO sms_template (id, name, content) VALUES (12, 'captcha', 'Code ${code}')");
        SmsTemplate template = SMS.getSmsTemplate(12L);
        assertEquals(List.of(12L, "captcha", "Code ${code}"),
                List.of(template.getId(), template.getName(), template.getContent()));
    }

    @Test
    void recordSmsLog() {
        MessageLogBO log = new MessageLogBO();
        log.setMobile("13800000007");
        log.setContent("Code 1234");
        log.setTemplateId(12L);
        log.setStatus(1);
        assertEquals(Response.SUCCESS, SMS.recordSmsLog(log).getRespCode());
        // Reads the row back through a JdbcTemplate on the context's DataSource and compares the
        // three columns the log should hold.
        Map<String, Object> row = new JdbcTemplate(TestContext.bean(DataSource.class))
                .queryForMap("SELECT content, template_id, status FROM message_log WHERE mobile = '13800000007'");
        assertEquals(Map.of("content", "Code 1234", "template_id", 12L, "status", 1), row);
    }

    @Test
    void refusingOrUnreachableGatewayGivesErrors() throws IOException {
        // Three cases: a wrong app id, a wrong secret, and an empty entry that leaves the gateway
        // stopped so nothing is listening. Each pass stops the current gateway first, and in the
        // last pass the balance asserted belongs to the gateway stopped in the pass before.
        for (String[] app : new String[][] {{"OTHER-APP", SECRET}, {APP, "other0secret0016"}, {}}) {
            gateway.stop();
            if (app.length > 0) {
                gateway = start(app[0], app[1]);
            }
            both(Response.FAILURE, gzip -> SMS.getBalance(bo(new BalanceReqBO(), gzip)));
            both(Response.FAILURE, gzip -> SMS.setSingleSms(single(gzip)));
            both(Response.FAILURE, gzip -> SMS.setBatchOnlySms(batchOnly(gzip)));
            // Refused or unreachable sends must not charge the balance.
            assertEquals(EmayGatewayServer.INITIAL_BALANCE, gateway.getBalance());
        }
    }

    /**
     * Binds the stub to the port the service is configured to call and starts it before returning.
     */
    private static EmayGatewayServer start(String appId, String secret) throws IOException {
        EmayGatewayServer gateway = new EmayGatewayServer(TestContext.smsPort(), appId, secret);
        gateway.start();
        return gateway;
    }

    /**
     * Runs the job plain (false) and then gzipped (true), and checks the response code after each.
     */
    private static void both(String respCode, Function<Boolean, Response> job) {
        assertEquals(respCode, job.apply(false).getRespCode());
        assertEquals(respCode, job.apply(true).getRespCode());
    }

    /**
     * Sets the cipher, encoding and gzip flag shared by every SmsReqBO. It returns the same
     * instance typed as T, so callers keep the subtype's setters.
     */
    private static <T extends SmsReqBO> T bo(T bo, boolean gzip) {
        bo.setAlgorithm("AES/ECB/PKCS5Padding");
        bo.setEncode("UTF-8");
        bo.setGzip(gzip);
        return bo;
    }

    private static SetSingleSmsReqBO single(boolean gzip) {
        SetSingleSmsReqBO bo = bo(new SetSingleSmsReqBO(), gzip);
        bo.setMobile("13800000001");
        bo.setContent("Code 1234");
        bo.setCustomSmsId("c1");
        bo.setExtendCode("01");
        return bo;
    }

    private static BatchOnlySmsReqBO batchOnly(boolean gzip) {
        BatchOnlySmsReqBO bo = bo(new BatchOnlySmsReqBO(), gzip);
        bo.setMobiles(new String[] {"13800000002", "13800000003"});
        bo.setContent("Notice");
        bo.setExtendCode("02");
        return bo;
    }

    private static CustomSmsIdAndMobile pair(String customSmsId, String mobile) {
        CustomSmsIdAndMobile pair = new CustomSmsIdAndMobile();
        pair.setCustomSmsId(customSmsId);
        pair.setMobile(mobile);
        return pair;
    }

    /** The gateway's pending reports as mobile/customSmsId/extendedCode. */
    private List<String> reports() {
        // Joins each report's three fields with "/" in the gateway's order, which is what the
        // tests compare against.
        return gateway.getReports().stream().map(r -> r.path("mobile").textValue() + "/"
                + r.path("customSmsId").textValue() + "/" + r.path("extendedCode").textValue())
                .collect(Collectors.toList());
    }
}
