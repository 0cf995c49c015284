package com.elreno.notify.po;

/**
 * Named by its mapper's signatures; no job reads it.
 */
public class MessageTemplatePOExample {
}
