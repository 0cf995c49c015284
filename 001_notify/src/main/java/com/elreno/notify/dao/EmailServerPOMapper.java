/*
 * Mapper interface for email server rows: example-based count, paged select, update and delete,
 * plus operations by Long primary key.
 */
package com.elreno.notify.dao;

import com.elreno.feature.orm.mybatis.Page;
import com.elreno.notify.po.EmailServerPO;
import com.elreno.notify.po.EmailServerPOExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component
public interface EmailServerPOMapper {
    long countByExample(EmailServerPOExample example);

    int deleteByExample(EmailServerPOExample example);

    int deleteByPrimaryKey(Long id);

    int insert(EmailServerPO record);

    int insertSelective(EmailServerPO record);

    List<EmailServerPO> selectByExample(EmailServerPOExample example,Page<EmailServerPO> page);

    EmailServerPO selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") EmailServerPO record, @Param("example") EmailServerPOExample example);

    int updateByExample(@Param("record") EmailServerPO record, @Param("example") EmailServerPOExample example);

    int updateByPrimaryKeySelective(EmailServerPO record);

    int updateByPrimaryKey(EmailServerPO record);
}
