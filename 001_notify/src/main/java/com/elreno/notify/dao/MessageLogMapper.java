/*
 * Mapper interface for message log records, limited to insert and operations by Long primary key;
 * it has no example-based queries.
 */
package com.elreno.notify.dao;

import com.elreno.notify.po.MessageLog;

import org.springframework.stereotype.Repository;

@Repository
public interface MessageLogMapper {
    int insert(MessageLog record);

    int insertSelective(MessageLog record);

    MessageLog selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(MessageLog record);

    int updateByPrimaryKey(MessageLog record);

    int deleteByPrimaryKey(Long id);

}
