-- The tables of the notify back end, for MariaDB.

CREATE TABLE message_template (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(100),
    type INT,
    content TEXT,
    create_login_id BIGINT,
    create_time DATETIME,
    update_login_id BIGINT,
    update_time DATETIME
);

-- status: 1 sent, 4 withdrawn
CREATE TABLE message_outbox (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    sender_id BIGINT,
    receiver_id BIGINT,
    title VARCHAR(200),
    content TEXT,
    template_id BIGINT,
    status INT,
    send_time DATETIME,
    create_login_id BIGINT,
    create_time DATETIME,
    update_login_id BIGINT,
    update_time DATETIME
);

-- id is the id of the outbox row; status: 3 unread, 2 read
CREATE TABLE message_inbox (
    id BIGINT PRIMARY KEY,
    sender_id BIGINT,
    receiver_id BIGINT,
    title VARCHAR(200),
    content TEXT,
    template_id BIGINT,
    status INT,
    send_time DATETIME,
    create_login_id BIGINT,
    create_time DATETIME,
    update_login_id BIGINT,
    update_time DATETIME
);

CREATE TABLE email_server (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    address VARCHAR(200),
    name VARCHAR(100),
    host VARCHAR(200),
    port INT,
    username VARCHAR(100),
    password VARCHAR(100),
    charset VARCHAR(20),
    create_login_id BIGINT,
    create_time DATETIME,
    update_login_id BIGINT,
    update_time DATETIME
);

CREATE TABLE email_template (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(100),
    type INT,
    content TEXT,
    create_login_id BIGINT,
    create_time DATETIME,
    update_login_id BIGINT,
    update_time DATETIME
);

-- status: 0 not sent yet, 1 sent, -1 failed
CREATE TABLE email_log (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    sender_id BIGINT,
    address VARCHAR(200),
    subject VARCHAR(200),
    content TEXT,
    status INT,
    send_time DATETIME,
    create_login_id BIGINT,
    create_time DATETIME,
    update_login_id BIGINT,
    update_time DATETIME
);

-- contact_type: 1 to, 2 cc, 3 bcc
CREATE TABLE email_contact (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    email_log_id BIGINT,
    sender_id BIGINT,
    contact_type INT,
    address VARCHAR(200),
    name VARCHAR(100),
    create_login_id BIGINT,
    create_time DATETIME,
    update_login_id BIGINT,
    update_time DATETIME
);

CREATE TABLE email_attach (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    email_log_id BIGINT,
    file_name VARCHAR(200),
    protocol VARCHAR(20),
    source LONGTEXT,
    create_login_id BIGINT,
    create_time DATETIME,
    update_login_id BIGINT,
    update_time DATETIME
);

CREATE TABLE sms_template (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(100),
    content TEXT
);

CREATE TABLE message_log (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    mobile VARCHAR(20),
    content TEXT,
    template_id BIGINT,
    status INT,
    send_time DATETIME
);

-- In-site messages: a private message under its receiver, a system message once under receiver 0.
-- status: 0 unread, 1 read; del_status: 1 when the receiver deleted it
CREATE TABLE message (
    message_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    sender_id BIGINT,
    receiver_id BIGINT NOT NULL,
    text_id BIGINT NOT NULL,
    status INT NOT NULL DEFAULT 0,
    del_status INT NOT NULL DEFAULT 0,
    send_time DATETIME,
    read_time DATETIME
);

CREATE TABLE message_text (
    text_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    title VARCHAR(200),
    content TEXT
);

-- A receiver's row for a system message that they have read
CREATE TABLE sys_message (
    sys_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    receiver_id BIGINT NOT NULL,
    text_id BIGINT NOT NULL,
    status INT,
    del_status_send INT,
    del_status_receive INT,
    receive_time DATETIME
);

CREATE TABLE exception_code (
    exception_id VARCHAR(64) NOT NULL,
    service_center VARCHAR(16) NOT NULL,
    inner_code VARCHAR(64),
    inner_code_msg VARCHAR(500),
    outer_code VARCHAR(64),
    outer_code_desc VARCHAR(500),
    create_login_id BIGINT,
    create_time DATETIME,
    update_login_id BIGINT,
    update_time DATETIME,
    is_delete TINYINT(1),
    remark VARCHAR(500),
    PRIMARY KEY (exception_id, service_center)
);
