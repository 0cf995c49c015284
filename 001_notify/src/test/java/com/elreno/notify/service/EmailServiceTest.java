/*
 * Drives EmailService end to end through the shared context. A GreenMail SMTP server on a free
 * loopback port receives the mail, and a small HttpServer serves the file that oss attachments
 * fetch. Helpers wrap each call in its request object and unwrap getData or getRows, and some
 * tests read email_log, email_contact and email_attach directly through a JdbcTemplate. All tests
 * share one database and leave their rows behind, so most use unique addresses, names or subjects,
 * and queryEmailServerList empties email_server first.
 */
package com.elreno.notify.service;

import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elreno.common.bo.ReqPageBO;
import com.elreno.notify.TestContext;
import com.elreno.notify.api.bo.IdRequest;
import com.elreno.notify.api.bo.TemplateBO;
import com.elreno.notify.api.bo.TemplatePageRequest;
import com.elreno.notify.api.bo.TemplateQueryBO;
import com.elreno.notify.api.bo.TemplateRequest;
import com.elreno.notify.api.bo.email.EmailAttachBO;
import com.elreno.notify.api.bo.email.EmailBO;
import com.elreno.notify.api.bo.email.EmailMetaBO;
import com.elreno.notify.api.bo.email.EmailMetaPageRequest;
import com.elreno.notify.api.bo.email.EmailMetaQueryBO;
import com.elreno.notify.api.bo.email.EmailRequest;
import com.elreno.notify.api.bo.email.MailAddress;
import com.elreno.notify.api.bo.email.SmtpAccountBO;
import com.elreno.notify.api.bo.email.SmtpAccountRequest;
import com.elreno.notify.api.bo.response.Response;
import com.elreno.notify.api.service.EmailService;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMultipart;
import javax.sql.DataSource;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

class EmailServiceTest {

    /**
     * Every server binds to loopback, and every SMTP account points its host here.
     */
    static final String HOST = "127.0.0.1";
    /**
     * Static initializers run at class load, so the shared context is booted before start runs.
     */
    static EmailService service = TestContext.bean(EmailService.class);
    static JdbcTemplate db = new JdbcTemplate(TestContext.bean(DataSource.class));
    static GreenMail smtp;
    static HttpServer oss;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets GreenMail take a free port; tests read it back through getSmtp().getPort()
        // when registering accounts.
        smtp = new GreenMail(new ServerSetup(0, HOST, ServerSetup.PROTOCOL_SMTP));
        smtp.start();
        oss = HttpServer.create(new InetSocketAddress(HOST, 0), 0);
        // Serves only /b.txt, answering the three bytes oss, which the oss-protocol attachment in
        // sendEmail fetches.
        oss.createContext("/b.txt", x -> {
            x.sendResponseHeaders(200, 3);
            x.getResponseBody().write("oss".getBytes());
            x.close();
        });
        oss.start();
    }

    @AfterAll
    static void stop() {
        smtp.stop();
        oss.stop(0);
    }

    /**
     * A null id makes an add request. A null address or port leaves that field unset, which
     * modifyEmailServer uses to change only the port.
     */
    static SmtpAccountRequest account(Long id, String address, Integer port) {
        SmtpAccountBO bo = new SmtpAccountBO();
        bo.setId(id);
        bo.setAddress(address);
        bo.setName("Sender");
        bo.setHost(HOST);
        bo.setPort(port);
        SmtpAccountRequest r = new SmtpAccountRequest();
        r.setData(bo);
        return r;
    }

    static Long server(String address, int port) {
        return service.addEmailServer(account(null, address, port)).getData();
    }

    static List<SmtpAccountBO> servers(int pageNo, int pageSize) {
        ReqPageBO p = new ReqPageBO();
        p.setPageNo(pageNo);
        p.setPageSize(pageSize);
        return service.queryEmailServerList(p).getRows();
    }

    /**
     * Scans the first 1000 accounts for the id and answers null when it is absent, which
     * deleteEmailServer checks.
     */
    static SmtpAccountBO server(Long id) {
        return servers(1, 1000).stream().filter(s -> id.equals(s.getId())).findFirst().orElse(null);
    }

    static <T> List<Long> ids(List<T> rows, Function<T, Long> id) {
        return rows.stream().map(id).collect(toList());
    }

    static IdRequest id(Long id) {
        IdRequest r = new IdRequest();
        r.setData(id);
        return r;
    }

    static TemplateRequest template(Long id, String name, Integer type, String content) {
        TemplateBO bo = new TemplateBO();
        bo.setId(id);
        bo.setName(name);
        bo.setType(type);
        bo.setContent(content);
        TemplateRequest r = new TemplateRequest();
        r.setData(bo);
        return r;
    }

    static Long template(String name, int type, String content) {
        return service.addEmailTemplate(template(null, name, type, content)).getData();
    }

    static List<TemplateBO> templates(TemplateQueryBO q) {
        TemplatePageRequest r = new TemplatePageRequest();
        r.setData(q);
        r.setPageSize(1000);
        return service.queryEmailTemplateList(r).getRows();
    }

    /**
     * Types are varargs, so a call like templates(id, null) sends an empty type array, which the
     * tests treat as no type filter.
     */
    static List<TemplateBO> templates(Long id, String name, Integer... types) {
        TemplateQueryBO q = new TemplateQueryBO();
        q.setId(id);
        q.setName(name);
        q.setTypes(types);
        return templates(q);
    }

    /**
     * Every mail has sender id 7, text content and one To recipient. The tests register an SMTP
     * account under the same from address before sending.
     */
    static EmailBO mail(String from, String subject) {
        EmailBO bo = new EmailBO();
        bo.setAddress(from);
        bo.setSenderId(7L);
        bo.setSubject(subject);
        bo.setContent("text");
        bo.setTo(List.of(new MailAddress("to@a.local", "To")));
        return bo;
    }

    static Long send(EmailBO bo) {
        EmailRequest r = new EmailRequest();
        r.setData(bo);
        return service.sendEmail(r).getData();
    }

    static List<EmailMetaBO> mails(EmailMetaQueryBO q) {
        EmailMetaPageRequest r = new EmailMetaPageRequest();
        r.setData(q);
        return service.queryEmailList(r).getRows();
    }

    /**
     * Takes the first row matching the id; get throws if the log is missing.
     */
    static EmailMetaBO mail(Long id) {
        EmailMetaQueryBO q = new EmailMetaQueryBO();
        q.setId(id);
        return mails(q).get(0);
    }

    static EmailAttachBO attach(String fileName, String protocol, String source) {
        EmailAttachBO a = new EmailAttachBO();
        a.setFileName(fileName);
        a.setProtocol(protocol);
        a.setSource(source);
        return a;
    }

    @Test
    void addEmailServer() {
        SmtpAccountBO s = server(server("add@test.local", 25));
        assertEquals("add@test.local", s.getAddress());
        assertEquals(25, s.getPort());
    }

    @Test
    void modifyEmailServer() {
        Long id = server("mod@test.local", 25);
        // Only the port is sent, and the stored address survives, so null fields leave stored
        // values unchanged.
        assertTrue(service.modifyEmailServer(account(id, null, 26)).getData());
        SmtpAccountBO s = server(id);
        assertEquals(26, s.getPort());
        assertEquals("mod@test.local", s.getAddress());
        // An unknown id answers false rather than an error code.
        assertFalse(service.modifyEmailServer(account(-1L, null, 26)).getData());
    }

    @Test
    void deleteEmailServer() {
        Long id = server("del@test.local", 25);
        assertTrue(service.deleteEmailServer(id(id)).getData());
        assertNull(server(id));
        // A second delete of the same id finds nothing and answers false.
        assertFalse(service.deleteEmailServer(id(id)).getData());
    }

    @Test
    void queryEmailServerList() {
        // Clears accounts left by other tests so that paging and totals count only the three added
        // here.
        TestContext.execute("DELETE FROM email_server");
        assertTrue(servers(1, 10).isEmpty());
        Long a = server("a@test.local", 25), b = server("b@test.local", 25), c = server("c@test.local", 25);
        // Page numbers start at 1 and rows come in the order added: page 1 of size 2 holds a and
        // b, and page 2 holds only c.
        assertEquals(List.of(a, b), ids(servers(1, 2), SmtpAccountBO::getId));
        assertEquals(List.of(c), ids(servers(2, 2), SmtpAccountBO::getId));
        ReqPageBO p = new ReqPageBO();
        p.setPageSize(2);
        // No page number is set, yet recordsTotal counts all three rows.
        assertEquals(3, service.queryEmailServerList(p).getRecordsTotal());
    }

    @Test
    void addEmailTemplate() {
        // Looks the new template up by id alone, with no name or type filter.
        TemplateBO t = templates(template("add", 2, "Hi ${who}"), null).get(0);
        assertEquals("add", t.getName());
        assertEquals(2, t.getType());
        assertEquals("Hi ${who}", t.getContent());
    }

    @Test
    void modifyEmailTemplate() {
        Long id = template("mod", 1, "old");
        // Name and type are null here, and the test expects the name to be kept.
        assertTrue(service.modifyEmailTemplate(template(id, null, null, "new")).getData());
        TemplateBO t = templates(id, null).get(0);
        assertEquals("mod", t.getName());
        assertEquals("new", t.getContent());
    }

    @Test
    void deleteEmailTemplate() {
        Long id = template("del", 1, "x");
        assertTrue(service.deleteEmailTemplate(id(id)).getData());
        assertTrue(templates(id, null).isEmpty());
    }

    @Test
    void queryEmailTemplateList() {
        String n = "q" + System.nanoTime();
        Long a = template(n + "a", 1, "x"), b = template("b" + n, 2, "x"), c = template(n, 3, "x");
        // All three names contain n (n+"a", "b"+n and n), so the name filter matches by substring.
        // Types 1 and 3 then leave a and c, in the order added.
        assertEquals(List.of(a, c), ids(templates(null, n, 1, 3), TemplateBO::getId));
        assertEquals(3, templates(null, n).size());
        // b has type 2 and no "none" in its name, yet it is found, so an id overrides the other
        // filters.
        assertEquals(b, templates(b, "none", 1).get(0).getId());
        // One argument resolves to templates(TemplateQueryBO) with a null query, which lists
        // templates unfiltered.
        assertTrue(ids(templates(null), TemplateBO::getId).containsAll(List.of(a, b, c)));
    }

    @Test
    void sendEmail() throws Exception {
        // Drops mail left by earlier tests, so the received count covers only this send.
        smtp.purgeEmailFromAllMailboxes();
        server("send@test.local", smtp.getSmtp().getPort());
        EmailBO bo = mail("send@test.local", "Greeting");
        bo.setTemplateId(template("send", 1, "<b>Hello ${who}</b>"));
        bo.setParams(Map.of("who", "Ann"));
        bo.setHtmlContent(true);
        bo.setCc(List.of(new MailAddress("cc@b.local", "Cc")));
        bo.setBcc(List.of(new MailAddress("bcc@c.local", "Bcc")));
        String name = "f" + System.nanoTime() + ".txt";
        String url = "http://" + HOST + ":" + oss.getAddress().getPort() + "/b.txt";
        // One attachment carries its bytes base64-encoded inline; the other names a URL that the
        // service fetches from the oss server.
        bo.setAttach(List.of(attach(name, "base64", Base64.getEncoder().encodeToString("b64".getBytes())),
                attach("o.txt", "oss", url)));
        Long id = send(bo);

        var got = smtp.getReceivedMessages();
        // GreenMail keeps one copy per recipient: To, Cc and Bcc make three.
        assertEquals(3, got.length);
        var m = got[0];
        assertEquals("Sender <send@test.local>", m.getFrom()[0].toString());
        assertEquals("Greeting", m.getSubject());
        // Bcc does not appear in the headers, though it still received a copy.
        assertEquals("To <to@a.local>, Cc <cc@b.local>", InternetAddress.toString(m.getAllRecipients()));
        assertTrue(GreenMailUtil.getBody(m).contains("<b>Hello Ann</b>"));
        // Part 0 is the body; parts 1 and 2 are the attachments in the order given.
        var parts = (MimeMultipart) m.getContent();
        var p1 = parts.getBodyPart(1);
        var p2 = parts.getBodyPart(2);
        assertEquals(name, p1.getFileName());
        assertEquals("b64", new String(p1.getInputStream().readAllBytes()));
        assertEquals("o.txt", p2.getFileName());
        assertEquals("oss", new String(p2.getInputStream().readAllBytes()));
        // No file ending in the base64 attachment's name remains in the temp directory. The
        // nanoTime in that name keeps other runs from matching.
        assertEquals(0, new File(System.getProperty("java.io.tmpdir")).list((d, f) -> f.endsWith(name)).length);

        var log = mail(id);
        // Status 1 marks a mail sent; the failures test expects -1 when sending fails.
        assertEquals(1, log.getStatus());
        // The log keeps the rendered text, with ${who} replaced by Ann.
        assertEquals("<b>Hello Ann</b>", log.getContent());
        // contact_type is 1 for To, 2 for Cc and 3 for Bcc, one row per address, in the order To,
        // Cc, Bcc.
        assertEquals(List.of("1to@a.local", "2cc@b.local", "3bcc@c.local"),
                db.queryForList("SELECT CONCAT(contact_type, address) FROM email_contact WHERE email_log_id = ? ORDER BY id", String.class, id));
        // Attachments are logged with their protocol and file name, in the order given.
        assertEquals(List.of("base64 " + name, "oss o.txt"),
                db.queryForList("SELECT CONCAT(protocol, ' ', file_name) FROM email_attach WHERE email_log_id = ? ORDER BY id", String.class, id));
    }

    @Test
    void queryEmailList() {
        server("log@test.local", smtp.getSmtp().getPort());
        String s = "s" + System.nanoTime();
        EmailBO first = mail("log@test.local", s + " one");
        first.setSenderId(8L);
        Long a = send(first), b = send(mail("log@test.local", "2 " + s));
        EmailMetaQueryBO q = new EmailMetaQueryBO();
        q.setSubject(s);
        // The window spans one minute either side of now, so both mails fall inside it.
        q.setSendTimeFrom(new Date(System.currentTimeMillis() - 60000));
        q.setSendTimeTo(new Date(System.currentTimeMillis() + 60000));
        // The subject filter matches s at the start ("s… one") and at the end ("2 s…"), and
        // results come back in send order.
        assertEquals(List.of(a, b), ids(mails(q), EmailMetaBO::getId));
        q.setSenderId(8L);
        // Adding sender id 8 leaves only the first mail, since mail sets 7 by default.
        assertEquals(a, mails(q).get(0).getId());
        // A window that starts where it ends excludes both mails.
        q.setSendTimeFrom(q.getSendTimeTo());
        assertTrue(mails(q).isEmpty());
    }

    @Test
    void failures() throws Exception {
        // Each call whose request holds no data must answer respCode 8888.
        List<Response<?>> unpass = List.of(service.addEmailServer(new SmtpAccountRequest()),
                service.modifyEmailServer(new SmtpAccountRequest()), service.deleteEmailServer(new IdRequest()),
                service.addEmailTemplate(new TemplateRequest()), service.modifyEmailTemplate(new TemplateRequest()),
                service.deleteEmailTemplate(new IdRequest()), service.sendEmail(new EmailRequest()));
        unpass.forEach(u -> assertEquals("8888", u.getRespCode()));

        String count = "SELECT COUNT(*) FROM email_log";
        int logs = db.queryForObject(count, Integer.class);
        EmailBO bo = mail("down@test.local", "Down");
        bo.setTemplateId(-1L);
        // An unknown template id makes sendEmail return no id and write no email_log row, so the
        // count stays the same.
        assertNull(send(bo));
        assertEquals(logs, db.queryForObject(count, Integer.class));

        int closed;
        // Closing the socket frees the port, leaving an address where nothing should be listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        server("down@test.local", closed);
        bo.setTemplateId(null);
        // An SMTP connect failure still logs the mail, with status -1.
        assertEquals(-1, mail(send(bo)).getStatus());
        // A from address with no registered account also logs the mail, with status -1.
        assertEquals(-1, mail(send(mail("nobody@test.local", "No server"))).getStatus());

        // The test expects a send through an account with these credentials to fail and log -1.
        var refused = account(null, "auth@test.local", smtp.getSmtp().getPort());
        refused.getData().setUsername("nobody");
        refused.getData().setPassword("wrong");
        service.addEmailServer(refused);
        assertEquals(-1, mail(send(mail("auth@test.local", "Auth"))).getStatus());
    }
}
