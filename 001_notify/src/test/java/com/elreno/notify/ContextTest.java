/*
 * Boots the shared test context and checks that each named service bean exists under its expected
 * type. It then reads the SMS service's app_id field by reflection to confirm that the configured
 * value reached the bean.
 */
package com.elreno.notify;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.elreno.common.cache.service.CacheExecuterService;
import com.elreno.notify.api.service.DeleteReceiveMessageService;
import com.elreno.notify.api.service.EmailService;
import com.elreno.notify.api.service.MessageService;
import com.elreno.notify.api.service.QueryReceiveMessageByIdService;
import com.elreno.notify.api.service.SmsEmayService;
import com.elreno.notify.service.impl.SmsEmayServiceImpl;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;
import org.springframework.context.ApplicationContext;

class ContextTest {

    @Test
    void everyServiceIsCreatedAndConnected() throws Exception {
        ApplicationContext context = TestContext.get();
        assertNotNull(context.getBean("messageService", MessageService.class));
        assertNotNull(context.getBean("emailService", EmailService.class));
        assertNotNull(context.getBean("deleteReceiveMessageService", DeleteReceiveMessageService.class));
        assertNotNull(context.getBean("queryReceiveMessageByIdService", QueryReceiveMessageByIdService.class));
        // The bean named exceptionInfoService is looked up as a CacheExecuterService, so its name
        // and its interface differ.
        assertNotNull(context.getBean("exceptionInfoService", CacheExecuterService.class));
        SmsEmayService sms = context.getBean("smsService", SmsEmayService.class);
        // Reflection ties the test to SmsEmayServiceImpl: renaming the field, or wiring another
        // SmsEmayService class, makes getDeclaredField or get throw.
        Field appId = SmsEmayServiceImpl.class.getDeclaredField("app_id");
        // Lets get read the field whatever its access modifier.
        appId.setAccessible(true);
        assertEquals("NOTIFY-APP-0001", appId.get(sms));
    }
}
