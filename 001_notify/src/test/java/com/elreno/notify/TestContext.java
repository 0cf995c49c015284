package com.elreno.notify;

import java.io.IOException;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.init.ScriptUtils;

/**
 * The program's own context, booted once for every test from its own files, on a fresh test
 * database and with the SMS gateway set to a free port on loopback.
 */
public final class TestContext {

    /** The test database; -Dtest.database=NAME keeps runs beside each other apart. */
    public static final String DATABASE = System.getProperty("test.database", "notify_test");

    private static final String SERVER = "jdbc:mariadb://127.0.0.1:3306/";

    private static ClassPathXmlApplicationContext context;

    private static int smsPort;

    public static synchronized ClassPathXmlApplicationContext get() {
        if (context == null) {
            try {
                try (Connection conn = DriverManager.getConnection(SERVER, "root", "");
                        Statement st = conn.createStatement()) {
                    st.execute("DROP DATABASE IF EXISTS " + DATABASE);
                    st.execute("CREATE DATABASE " + DATABASE);
                }
                try (Connection conn = DriverManager.getConnection(SERVER + DATABASE, "root", "")) {
                    ScriptUtils.executeSqlScript(conn, new ClassPathResource("schema.sql"));
                }
                try (ServerSocket socket = new ServerSocket(0)) {
                    smsPort = socket.getLocalPort();
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("jdbc.url", SERVER + DATABASE);
            System.setProperty("SMS_HOST", "http://127.0.0.1:" + smsPort);
            context = new ClassPathXmlApplicationContext("applicationContext.xml");
        }
        return context;
    }

    public static <T> T bean(Class<T> type) {
        return get().getBean(type);
    }

    /**
     * The port that SMS_HOST points at; the SMS tests start the gateway stand-in on it.
     */
    public static int smsPort() {
        get();
        return smsPort;
    }

    /**
     * Runs SQL on the test database, for rows that no job writes.
     */
    public static void execute(String... sql) {
        get();
        try (Connection conn = DriverManager.getConnection(SERVER + DATABASE, "root", "");
                Statement st = conn.createStatement()) {
            for (String s : sql) {
                st.execute(s);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private TestContext() {
    }
}
