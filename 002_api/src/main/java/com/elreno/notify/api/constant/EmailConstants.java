package com.elreno.notify.api.constant;

/**
 * 邮件常量
 */
public interface EmailConstants {
}
