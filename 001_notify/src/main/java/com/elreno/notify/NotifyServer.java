package com.elreno.notify;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Starts the notify back end: creates and connects every service and mapper of the context, then
 * runs until it is stopped.
 */
public class NotifyServer {

    private static final Logger LOGGER = LoggerFactory.getLogger(NotifyServer.class);

    public static void main(String[] args) throws InterruptedException {
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
        context.registerShutdownHook();
        LOGGER.info("notify service is up");
        Thread.currentThread().join();
    }
}
