/*
 * Mapper interface for email log rows. Unlike the attachment and contact mappers, its example
 * selects also take a Page argument, and select and update each come in a WithBLOBs variant beside
 * the plain one.
 */
package com.elreno.notify.dao;

import com.elreno.feature.orm.mybatis.Page;
import com.elreno.notify.po.EmailLogPO;
import com.elreno.notify.po.EmailLogPOExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component
public interface EmailLogPOMapper {
    long countByExample(EmailLogPOExample example);

    int deleteByExample(EmailLogPOExample example);

    int deleteByPrimaryKey(Long id);

    int insert(EmailLogPO record);

    int insertSelective(EmailLogPO record);

    List<EmailLogPO> selectByExampleWithBLOBs(EmailLogPOExample example,Page<EmailLogPO> page);

    List<EmailLogPO> selectByExample(EmailLogPOExample example,Page<EmailLogPO> page);

    EmailLogPO selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") EmailLogPO record, @Param("example") EmailLogPOExample example);

    /**
     * Takes the same "record" and "example" pair as the other by-example updates; the names must
     * match the mapped statement.
     */
    int updateByExampleWithBLOBs(@Param("record") EmailLogPO record, @Param("example") EmailLogPOExample example);

    int updateByExample(@Param("record") EmailLogPO record, @Param("example") EmailLogPOExample example);

    int updateByPrimaryKeySelective(EmailLogPO record);

    int updateByPrimaryKeyWithBLOBs(EmailLogPO record);

    int updateByPrimaryKey(EmailLogPO record);
}
