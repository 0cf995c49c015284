package com.elreno.notify.api.bo.messageBO;

/**
 * Named by the in-site message mappers; no job reads it.
 */
public class SelectTitleListVO {
}
